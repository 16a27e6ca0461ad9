package app.sort;

import android.view.View;
import android.widget.TextView;

import app.article.CommentView;

/**
 * Click handler for the "hot" sort tab. It restyles the two tabs, then passes "hotSort" to the
 * provider's callback, as SortTabClickListener does for "newSort".
 */
public final class HotTabClickListener implements View.OnClickListener {

    public final CommentBlockProvider provider;

    public final TextView hotTab;

    public final TextView newTab;

    public HotTabClickListener(CommentBlockProvider provider, TextView hotTab, TextView newTab) {
        this.provider = provider;
        this.hotTab = hotTab;
        this.newTab = newTab;
    }

    @Override
    public final void onClick(View view) {
        CommentBlockProvider.selectHotTab(hotTab, provider, newTab);
        final CommentView callback = provider.callback;
        if (callback != null) {
            callback.deleteComment("hotSort");
        }
    }
}

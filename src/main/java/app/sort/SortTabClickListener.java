/*
 * Click handler that passes both tab views and the provider to CommentBlockProvider.selectNewTab,
 * then, only if the provider's callback is set, calls its deleteComment with "newSort". The
 * provider and tabs are fixed at construction, so one instance serves one pair of tabs.
 */
package app.sort;

import android.view.View;
import android.widget.TextView;

import app.article.CommentView;

public final class SortTabClickListener implements View.OnClickListener {

    public final CommentBlockProvider provider;

    public final TextView hotTab;

    public final TextView newTab;

    public SortTabClickListener(CommentBlockProvider provider, TextView hotTab, TextView newTab) {
        this.provider = provider;
        this.hotTab = hotTab;
        this.newTab = newTab;
    }

    @Override
    public final void onClick(View view) {
        CommentBlockProvider provider = this.provider;
        TextView hotTab = this.hotTab;
        TextView newTab = this.newTab;
        CommentBlockProvider.selectNewTab(hotTab, provider, newTab);
        final CommentView callback = provider.callback;
        if (callback != null) {
            callback.deleteComment("newSort");
        }
    }
}

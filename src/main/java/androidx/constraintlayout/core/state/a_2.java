/*
 * Each a_2 is a shared, immutable callback object that serves as a list item click listener, a
 * dialog cancel listener and a tab title supplier. Only cancel reads mode; onItemClick and
 * onConfigureTab act the same for every instance. A click looks up the adapter item at the given
 * position and, for a MainTab1MixModel, routes to the news detail page with the article's id and
 * title as string extras. Cancel acts only in mode 9. Tab titles depend on the position alone.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;

import java.util.List;

import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

/**
 * Shared callback implementation; {@link #mode} selects the behaviour of each callback. The
 * library-internal callbacks this class once merged in (media loggers, codec scoring, interpolator
 * curves, player events) had no caller in the app and no public counterpart, and are left out.
 */
public final class a_2 implements OnItemClickListener, NoticeDialog.CancelClickListener, TabLayoutMediator.TabConfigurationStrategy {

    public static final a_2 MODE_0;
    public static final a_2 MODE_1;
    public static final a_2 MODE_10;
    public static final a_2 MODE_11;
    public static final a_2 MODE_12;
    public static final a_2 MODE_2;
    public static final a_2 MODE_3;
    public static final a_2 MODE_5;
    public static final a_2 MODE_6;
    public static final a_2 MODE_7;
    public static final a_2 MODE_8;
    public static final a_2 MODE_9;
    /**
     * Set once in the constructor; in this class only cancel branches on it.
     */
    public final int mode;

    static {
        // The constants are created once during class initialisation, so every caller shares the
        // same instances. Mode 4 has no constant, but new a_2(4) still works and cancel treats it
        // like any mode other than 9.
        MODE_0 = new a_2(0);
        MODE_1 = new a_2(1);
        MODE_2 = new a_2(2);
        MODE_3 = new a_2(3);
        MODE_5 = new a_2(5);
        MODE_6 = new a_2(6);
        MODE_7 = new a_2(7);
        MODE_8 = new a_2(8);
        MODE_9 = new a_2(9);
        MODE_10 = new a_2(10);
        MODE_11 = new a_2(11);
        MODE_12 = new a_2(12);
    }

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> _adapter, View view, int position) {
        List<?> data = _adapter.getData();
        // A position outside the data, such as -1 or size(), yields null, so the click does
        // nothing instead of throwing.
        Object item = position >= 0 && position < data.size() ? data.get(position) : null;
        MainTab1MixModel mixModel;
        if (item instanceof MainTab1MixModel) {
            mixModel = (MainTab1MixModel) item;
        } else {
            mixModel = null;
        }
        if (mixModel != null) {
            Postcard postcard = ARouter.getInstance().build("/act/news/detail");
            ArticleModel article = mixModel.article;
            // When article is null, String.valueOf receives a null reference and the id extra
            // holds the text "null", not an absent value.
            Postcard withId = postcard.withString("articleId", String.valueOf(article == null ? null : article.getId()));
            ArticleModel titleArticle = mixModel.article;
            // The title extra is null when article is null; navigation() starts the route only
            // after both extras are set.
            withId.withString("title", titleArticle != null ? titleArticle.getArtTitle() : null).navigation();
        }
    }

    @Override
    public void cancel(BaseDialog dialog) {
        switch (this.mode) {
            // Only mode 9 shows the message and records that push permission was denied. Every
            // other mode only closes the dialog.
            case 9: {
                ToastUtils.showToast(App.appContext, "\u53ef\u5728'\u6211\u7684'-'\u7cfb\u7edf\u8bbe\u7f6e'\u4e2d\u6253\u5f00\u901a\u77e5\u6743\u9650");
                MMKVUtils.put("KEY_DENIED_PUSH_PERMISSION", true);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Case order does not matter in a Java switch, so position 2 still reaches its own case
        // even though default comes first. Position 1, and any other position such as 3 or -1,
        // falls to default.
        switch (position) {
            case 0:
                tab.setText("\u6211\u7684\u6536\u85cf");
                break;
            default:
                tab.setText("\u6211\u7684\u8bc4\u8bba");
                break;
            case 2:
                tab.setText("\u6211\u7684\u70b9\u8d5e");
                break;
        }
    }
}

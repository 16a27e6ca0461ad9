/*
 * Supplies shared callback objects for three UI hooks: a dialog cancel button that shows a fixed
 * toast, a list item click that opens an article detail screen through ARouter, and a tab-label
 * strategy for a TabLayoutMediator. Fifteen instances are created up front, one per kind value,
 * and none of the three callback methods shown reads any per-instance state.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour of the methods that vary per
 * instance. The library-internal callbacks this class once merged in (media parsers and loggers,
 * codec ranking, interpolator curves, player release, frame filters, settings) had no caller in the
 * app and no public counterpart, and are left out.
 */
public final class StrategySwitch
        implements OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy,
        NoticeDialog.CancelClickListener {
    /**
     * One shared instance per kind; the methods left here behave the same for every instance.
     */
    public static final StrategySwitch strategy0 = new StrategySwitch(0);
    public static final StrategySwitch strategy1 = new StrategySwitch(1);
    public static final StrategySwitch strategy2 = new StrategySwitch(2);
    public static final StrategySwitch strategy3 = new StrategySwitch(3);
    public static final StrategySwitch strategy4 = new StrategySwitch(4);
    public static final StrategySwitch strategy5 = new StrategySwitch(5);
    public static final StrategySwitch strategy6 = new StrategySwitch(6);
    public static final StrategySwitch strategy7 = new StrategySwitch(7);
    public static final StrategySwitch strategy8 = new StrategySwitch(8);
    public static final StrategySwitch strategy9 = new StrategySwitch(9);
    public static final StrategySwitch strategy10 = new StrategySwitch(10);
    public static final StrategySwitch strategy11 = new StrategySwitch(11);
    public static final StrategySwitch strategy12 = new StrategySwitch(12);
    public static final StrategySwitch strategy13 = new StrategySwitch(13);
    public static final StrategySwitch strategy14 = new StrategySwitch(14);
    public final int kind;

    public StrategySwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final void cancel(BaseDialog dialog) {
        // Shows the fixed message through the application-wide context held by App; nothing is
        // done to the dialog that is passed in.
        ToastUtils.showToast(App.appContext, "\u53ef\u5728'\u6211\u7684'-'\u7cfb\u7edf\u8bbe\u7f6e'\u4e2d\u6253\u5f00\u4f4d\u7f6e\u6743\u9650");
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        List<?> data = baseQuickAdapter.getData();
        // A position outside the adapter's data, for example -1, or 5 on a list of 5 items, yields
        // null instead of an IndexOutOfBoundsException, and that null flows on to the navigation
        // below.
        Object obj = position >= 0 && position < data.size() ? data.get(position) : null;
        // Plain article rows are used as they are and mixed-list rows are unwrapped through their
        // article field; any other row type leaves the article null.
        ArticleModel articleModel = obj instanceof ArticleModel ? (ArticleModel) obj :
                obj instanceof MainTab1MixModel ? ((MainTab1MixModel) obj).article : null;
        // Navigation still happens when there is no article: String.valueOf turns the null id into
        // the four-character text "null" and the title extra is null, so the detail screen
        // receives those values.
        ARouter.getInstance().build("/act/news/detail").withString("articleId",
                String.valueOf(articleModel == null ? null : articleModel.getId())).withString("title",
                articleModel != null ? articleModel.getArtTitle() : null).navigation();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only position 1 gets the second label; position 0 and every other position, including 2
        // and above, get the first label, so a three-tab pager reads first, second, first.
        if (position != 0) {
            if (position != 1) {
                tab.setText("\u5728\u7ebf\u54a8\u8be2");
            } else {
                tab.setText("\u5feb\u901f\u63d0\u95ee");
            }
        } else {
            tab.setText("\u5728\u7ebf\u54a8\u8be2");
        }
    }
}

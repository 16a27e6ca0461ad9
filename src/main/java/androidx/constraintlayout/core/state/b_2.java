/*
 * Each b_2 is a shared, immutable callback object that serves as a list item click listener, an
 * RxJava filter over load states and a dialog cancel listener. Only onItemClick reads mode. Mode
 * 16 handles quick-entrance items: entrance "2" opens a web page for the weather held in
 * MainViewModel's companion, and any other entrance routes to the channel detail page. Every other
 * mode routes article items to the news detail page. The filter and cancel act the same for every
 * instance.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.norsarel.libnetwork.model.QuickEntranceBean;
import com.norsarel.libnetwork.model.WeatherModel;
import com.norsarel.libnetwork.vo.WebViewArguments;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalbenor.weather.MainViewModel;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.web.WebViewActivity;

import app.network.LoadState;

import com.dalbenor.lib_base.util.LogUtils;

import io.reactivex.functions.Predicate;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

/**
 * Shared callback implementation; {@link #mode} selects the behaviour of each callback. The
 * library-internal callbacks this class once merged in (media loggers, interpolator curves, player
 * events, a version check that always answered false) had no caller in the app and no public
 * counterpart, and are left out.
 */
public final class b_2 implements OnItemClickListener, Predicate<Object>, NoticeDialog.CancelClickListener {

    public static final b_2 MODE_0;
    public static final b_2 MODE_1;
    public static final b_2 MODE_10;
    public static final b_2 MODE_11;
    public static final b_2 MODE_12;
    public static final b_2 MODE_13;
    public static final b_2 MODE_14;
    public static final b_2 MODE_15;
    public static final b_2 MODE_16;
    public static final b_2 MODE_17;
    public static final b_2 MODE_18;
    public static final b_2 MODE_19;
    public static final b_2 MODE_2;
    public static final b_2 MODE_3;
    public static final b_2 MODE_4;
    public static final b_2 MODE_5;
    public static final b_2 MODE_6;
    public static final b_2 MODE_7;
    public static final b_2 MODE_8;
    public static final b_2 MODE_9;
    /**
     * Set once in the constructor; in this class only onItemClick branches on it.
     */
    public final int mode;

    static {
        // Built once during class initialisation, so every caller shares these twenty instances,
        // one for each mode from 0 to 19.
        MODE_0 = new b_2(0);
        MODE_1 = new b_2(1);
        MODE_2 = new b_2(2);
        MODE_3 = new b_2(3);
        MODE_4 = new b_2(4);
        MODE_5 = new b_2(5);
        MODE_6 = new b_2(6);
        MODE_7 = new b_2(7);
        MODE_8 = new b_2(8);
        MODE_9 = new b_2(9);
        MODE_10 = new b_2(10);
        MODE_11 = new b_2(11);
        MODE_12 = new b_2(12);
        MODE_13 = new b_2(13);
        MODE_14 = new b_2(14);
        MODE_15 = new b_2(15);
        MODE_16 = new b_2(16);
        MODE_17 = new b_2(17);
        MODE_18 = new b_2(18);
        MODE_19 = new b_2(19);
    }

    public b_2(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean test(Object object) {
        // The argument must be a non-null LoadState; any other object fails the cast, and null
        // fails at getState.
        LoadState loadState = (LoadState) object;
        int status = loadState.getState();
        // The filter passes every state except 2 and 4. For example, state 3 returns true and
        // state 4 returns false.
        return status != 2 && status != 4;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> _adapter, View view, int position) {
        switch (this.mode) {
            case 16: {
                // getItemOrNull returns null for an out-of-range position, so a bad position
                // cannot throw here.
                Object item = _adapter.getItemOrNull(position);
                QuickEntranceBean bean;
                if (item instanceof QuickEntranceBean) {
                    bean = (QuickEntranceBean) item;
                } else {
                    bean = null;
                }
                // The body runs when bean is null or its isNone() is false. A non-null bean with
                // isNone() true is ignored.
                if (!(bean != null && bean.isNone())) {
                    // Entrance "2" opens the current weather page when weather data is available.
                    if (bean != null && "2".equals(bean.getId()) && MainViewModel.Companion.getCurrentWeather() != null) {
                        WeatherModel weather = MainViewModel.Companion.getCurrentWeather();
                        String url = weather == null ? null : weather.getUrl();
                        WeatherModel current = MainViewModel.Companion.getCurrentWeather();
                        String xianname = current != null ? current.getXianname() : null;
                        // The page title is a fixed string, and the county name from the weather
                        // model is passed as the third argument.
                        WebViewActivity.Companion.start(url, new WebViewArguments("\u5929\u6c14", false, xianname, Boolean.TRUE, true));
                    } else {
                        // A null bean also reaches this branch, and then the "data" extra is null.
                        ARouter.getInstance().build("/act/tab1/channel/detail").withParcelable("data", bean).navigation();
                    }
                }
                return;
            }
            default: {
                // The list is indexed directly, so position must lie within the data. Mode 16 reads
                // through getItemOrNull(position) instead.
                Object item = _adapter.getData().get(position);
                MainTab1MixModel mixModel = null;
                if (item instanceof MainTab1MixModel) {
                    mixModel = (MainTab1MixModel) item;
                }
                if (mixModel != null) {
                    ArticleModel article = mixModel.article;
                    // Unlike a_2, an item whose article is null does not navigate at all.
                    if (article != null) {
                        ARouter.getInstance().build("/act/news/detail").withString("articleId", String.valueOf(article.getId())).withString("title", article.getArtTitle()).navigation();
                    }
                }
                return;
            }
        }
    }

    /**
     * Does nothing in every mode, and the dialog argument is not used.
     */
    @Override
    public void cancel(BaseDialog dialog) {
    }

    /**
     * Belongs to none of the implemented interfaces; it only writes the selected index to the
     * debug log.
     */
    public void c(int options1) {
        LogUtils.d("setOptionsSelectChangeListener options1:" + options1);
    }
}

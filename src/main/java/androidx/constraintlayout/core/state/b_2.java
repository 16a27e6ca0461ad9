package androidx.constraintlayout.core.state;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.norsarel.libnetwork.model.QuickEntranceBean;
import com.norsarel.libnetwork.model.WeatherModel;
import com.norsarel.libnetwork.vo.WebViewArguments;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.weather.MainViewModel;
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity;
import com.dalbenor.weather.ui.my.MySystemSetActivity;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity;
import com.dalbenor.weather.ui.tab3.fragment.MyAttentionFragment;
import com.dalbenor.weather.ui.web.WebViewActivity;

import j2.f;

import runtime.internal.j;

import app.network.LoadState;

import com.dalbenor.lib_base.util.LogUtils;

import functions2.o_2;

import media.WebLogger;
import media.WebLoggerFactory;

import tracking.ProgressTracker;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

/**
 * Shared callback implementation; {@link #mode} selects the behaviour of each callback.
 */
public final class b_2 implements Interpolator, ProgressTracker.Callback, WebLoggerFactory, r2.a_2.a_3, s4.c_2, q0.a_2, NoticeDialog.CancelClickListener, y0.b_2, o_2 {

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
    public final int mode;

    static {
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
    public WebLogger[] createLoggers() {
        // Modes 5 to 9 each get their own logger, and every other mode shares the default one.
        switch (this.mode) {
            case 5:
                return new WebLogger[] {new f2.a_2()};
            case 6:
                return new WebLogger[] {new h2.d_2()};
            case 7:
                return new WebLogger[] {new i2.c_2(0)};
            case 8:
                return new WebLogger[] {new f()};
            case 9:
                return new WebLogger[] {new l2.a_2()};
            default:
                return new WebLogger[] {new m2.a_2()};
        }
    }

    @Override
    public boolean b(int version, int mode, int index, int value, int flags) {
        int predicateInit = r2.a_2.b;
        return false;
    }

    @Override
    public boolean test(Object object) {
        LoadState loadState = (LoadState) object;
        MyAttentionFragment.Companion companion = MyAttentionFragment.Companion;
        j.f(loadState, "it");
        int status = loadState.status;
        // Every load state is kept except status 2 and status 4. The argument must be a LoadState.
        return status != 2 && status != 4;
    }

    @Override
    public float getInterpolation(float value) {
        // Modes 0 and 1 each have their own curve, and mode 2 and above share the third.
        switch (this.mode) {
            case 0:
                return Transition.c(value);
            case 1:
                return Transition.b(value);
            default:
                return Transition.e(value);
        }
    }

    @Override
    public void g(BaseQuickAdapter _adapter, View view, int position) {
        switch (this.mode) {
            case 16: {
                j.f(view, "view");
                Object item = _adapter.l(position);
                QuickEntranceBean bean;
                if (item instanceof QuickEntranceBean) {
                    bean = (QuickEntranceBean) item;
                } else {
                    bean = null;
                }
                // Beans reporting isNone() open nothing. A null bean is not filtered here and
                // reaches the channel route with null data.
                if (!(bean != null && bean.isNone())) {
                    // Entrance "2" opens the current weather page when weather data is available.
                    if (bean != null && j.a(bean.getId(), "2") && MainViewModel.currentWeather != null) {
                        WebViewActivity.Navigator navigator = WebViewActivity.navigator;
                        WeatherModel weather = MainViewModel.currentWeather;
                        String url = weather == null ? null : weather.getUrl();
                        WeatherModel current = MainViewModel.currentWeather;
                        String xianname = current != null ? current.getXianname() : null;
                        navigator.open(url, new WebViewArguments("\u5929\u6c14", null, xianname, Boolean.TRUE, null, 18, null));
                    } else {
                        // This is reached for any bean other than "2", and also for "2" when no
                        // current weather is held.
                        z.a_2.d().a("/act/tab1/channel/detail").withParcelable("data", bean).navigation();
                    }
                }
                return;
            }
            default: {
                j.f(view, "view");
                // The list is indexed directly, so position must lie within a_5. Mode 16 reads
                // through l(position) instead.
                Object item = _adapter.a_5.get(position);
                MainTab1MixModel mixModel = null;
                if (item instanceof MainTab1MixModel) {
                    mixModel = (MainTab1MixModel) item;
                }
                if (mixModel != null) {
                    ArticleModel article = mixModel.article;
                    // Models without an article are skipped, so the detail route always gets an id
                    // and title from a real article.
                    if (article != null) {
                        z.a_2.d().a("/act/news/detail").withString("articleId", String.valueOf(article.getId())).withString("title", article.getArtTitle()).navigation();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onEvent(Object object) {
        // The object must be a d2.a_2. Mode 3 calls b() and all other modes call e().
        switch (this.mode) {
            case 3:
                ((d2.a_2) object).b();
                return;
            default:
                ((d2.a_2) object).e();
                return;
        }
    }

    /**
     * Every mode behaves the same here: nothing is shown, and the dialog result is ignored.
     */
    @Override
    public void cancel(BaseDialog dialog) {
        // Reading the static field makes sure the activity class is initialised.
        int systemSetInit = MySystemSetActivity.classInit;
    }

    public void c(int options1) {
        // Both branches log the same message and differ only in which activity class they
        // initialise first.
        switch (this.mode) {
            case 14: {
                int perfectInit = SpecialistPerfectActivity.classInit;
                LogUtils.d("setOptionsSelectChangeListener options1:" + options1);
                return;
            }
            default: {
                int updateInit = UpdateInfoActivity.classInit;
                LogUtils.d("setOptionsSelectChangeListener options1:" + options1);
                return;
            }
        }
    }
}

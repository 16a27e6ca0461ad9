package androidx.constraintlayout.core.state;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.ui.my.MyCenterActivity;
import com.dalbenor.weather.ui.my.MySystemSetActivity;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;

import runtime.internal.j;

import java.util.regex.Pattern;

import app.mpeg.u_2;

import media.WebLogger;
import media.WebLoggerFactory;

import n2.e;

import tracking.ProgressTracker;

import z9.s;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

/**
 * Shared callback implementation; {@link #mode} selects the behaviour of each callback.
 */
public final class a_2 implements Interpolator, ProgressTracker.Callback, WebLoggerFactory, e.f, NoticeDialog.CancelClickListener, y0.b_2, TabLayoutMediator.TabConfigurationStrategy {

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
    public final int mode;

    static {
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
    public WebLogger[] createLoggers() {
        switch (this.mode) {
            // No shared constant holds mode 4, so only an instance built with new a_2(4) returns
            // this logger.
            case 4:
                return new WebLogger[] {new j2.d_2()};
            case 5:
                return new WebLogger[] {new k2.c_2()};
            case 6:
                return new WebLogger[] {new l2.e()};
            default:
                return new WebLogger[] {new u_2()};
        }
    }

    @Override
    public int c(Object object) {
        n2.a_2 codecInfo = (n2.a_2) object;
        Pattern pattern = e.a;
        // Codecs whose name starts with "OMX.google" score 1 and all others 0. The argument must
        // be an n2.a_2.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public float getInterpolation(float value) {
        switch (this.mode) {
            // Mode 0 uses one curve, and every other mode, MODE_1 included, uses the other.
            case 0:
                return Transition.a(value);
            default:
                return Transition.h(value);
        }
    }

    @Override
    public void g(BaseQuickAdapter _adapter, View view, int position) {
        j.f(view, "view");
        Object item = s.y0(_adapter.a_5, position);
        MainTab1MixModel mixModel;
        // Items that are not a MainTab1MixModel, including null, open nothing.
        if (item instanceof MainTab1MixModel) {
            mixModel = (MainTab1MixModel) item;
        } else {
            mixModel = null;
        }
        if (mixModel != null) {
            Postcard postcard = z.a_2.d().a("/act/news/detail");
            ArticleModel article = mixModel.article;
            // With no article, String.valueOf receives null and the id is passed as the text
            // "null".
            Postcard withId = postcard.withString("articleId", String.valueOf(article == null ? null : article.getId()));
            ArticleModel titleArticle = mixModel.article;
            withId.withString("title", titleArticle != null ? titleArticle.getArtTitle() : null).navigation();
        }
    }

    @Override
    public void onEvent(Object object) {
        // The event object must be a d2.a_2. Mode 2 calls i() and all other modes call b().
        switch (this.mode) {
            case 2:
                ((d2.a_2) object).i();
                return;
            default:
                ((d2.a_2) object).b();
                return;
        }
    }

    @Override
    public void cancel(BaseDialog dialog) {
        switch (this.mode) {
            // Only mode 9 shows the message and records that push permission was denied. Every
            // other mode just initialises the settings activity class.
            case 9: {
                // Reading the static field makes sure the activity class is initialised.
                int mainInit = MainActivity.classInit;
                ToastUtils.showToast(App.appContext, "\u53ef\u5728'\u6211\u7684'-'\u7cfb\u7edf\u8bbe\u7f6e'\u4e2d\u6253\u5f00\u901a\u77e5\u6743\u9650");
                MMKVUtils.put("KEY_DENIED_PUSH_PERMISSION", true);
                return;
            }
            default: {
                int systemSetInit = MySystemSetActivity.classInit;
                return;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // This runs before the tab check, so the activity class is initialised even when that
        // check fails.
        int centerInit = MyCenterActivity.classInit;
        j.f(tab, "tab");
        switch (position) {
            case 0:
                tab.setText("\u6211\u7684\u6536\u85cf");
                break;
            default:
                tab.setText("\u6211\u7684\u8bc4\u8bba");
                break;
            // Case labels match in any order, so position 2 still reaches this branch; only
            // position 1 and positions above 2 fall to the default text.
            case 2:
                tab.setText("\u6211\u7684\u70b9\u8d5e");
                break;
        }
    }
}

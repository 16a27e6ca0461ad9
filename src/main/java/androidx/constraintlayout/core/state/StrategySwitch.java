package androidx.constraintlayout.core.state;

import android.view.View;

import app.media.seek.WebLogger;
import app.media.seek.WebLoggerFactory;

import app.mpeg.PacketParser;
import app.mpeg.StreamParser;

import click.ItemClickHandler;

import codec.CodecInfo;
import codec.CodecSelector;

import collections.StringUtils;

import com.norsarel.libnetwork.model.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalbenor.weather.ui.ask.MyQuestionActivity;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab2.activity.Tab2InfoActivity;

import common.ModuleConstants;
import common.ProgressTracker;

import container.ContainerParser;

import disposal.Disposer;

import events.EventSource;

import frames.FrameScanner;

import java.util.regex.Pattern;

import permission.PermissionHelper;

import player.PlayerHandle;

import com.alibaba.android.arouter.launcher.ARouter;

import settings.Settings;
import settings.SettingsFactory;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour of the methods that vary per instance.
 */
public final class StrategySwitch
        implements Interpolator, SettingsFactory.Customizer, ProgressTracker.FrameFilter, WebLoggerFactory,
        EventSource.Callback, CodecSelector.Scorer, ItemClickHandler, TabLayoutMediator.TabConfigurationStrategy,
        NoticeDialog.CancelClickListener, Disposer {
    /**
     * One shared instance per kind. Only createCodecs, getInterpolation and applyConfig read kind;
     * the other methods behave the same for every instance.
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
    public final WebLogger[] createCodecs() {
        // Kind 5 yields a ContainerParser and kind 7 a PacketParser. Every other kind yields a
        // StreamParser. Each call returns a new one-element array holding a new instance.
        switch (this.kind) {
            case 5:
                return new WebLogger[]{new ContainerParser()};
            case 7:
                return new WebLogger[]{new PacketParser()};
            default:
                return new WebLogger[]{new StreamParser()};
        }
    }

    @Override
    public final int rankCodec(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecSelector.NAME_PATTERN;
        String name = codecInfo.name;
        // Names starting with "OMX.google" or "c2.android" rank 1. "OMX.MTK.AUDIO.DECODER.RAW"
        // ranks -1 only when SDK_INT is below 26. Every other name ranks 0. A null name throws
        // from startsWith.
        return (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) ? (ModuleConstants.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0 : 1;
    }

    @Override
    public final float getInterpolation(float f) {
        // Only kind 0 uses Transition.d; every other kind uses Transition.g.
        switch (this.kind) {
            case 0:
                return Transition.d(f);
            default:
                return Transition.g(f);
        }
    }

    @Override
    public final void release(Object obj) {
        ((PlayerHandle) obj).release();
    }

    @Override
    public final void cancel(BaseDialog dialog) {
        int defaultValue = LoginActivity.defaultValue;
        ToastUtils.showToast(App.appContext, "\u53ef\u5728'\u6211\u7684'-'\u7cfb\u7edf\u8bbe\u7f6e'\u4e2d\u6253\u5f00\u4f4d\u7f6e\u6743\u9650");
    }

    @Override
    public final boolean matchKeySequence(int version, int loadFlags, int secondId, int thirdId, int fourthId) {
        StrategySwitch strategySwitch = FrameScanner.DEFAULT_FILTER;
        // When version is 2 the fourth id is not checked. Otherwise all four ids must match one of
        // the two sequences exactly.
        return (loadFlags == 67 && secondId == 79 && thirdId == 77 && (fourthId == 77 || version == 2)) || (loadFlags == 77 && secondId == 76 && thirdId == 76 && (fourthId == 84 || version == 2));
    }

    @Override
    public final void onArticleClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int listType = Tab2InfoActivity.DEFAULT_LIST_TYPE;
        // If the item is neither an ArticleModel nor a MainTab1MixModel, articleModel stays null
        // and navigation still happens.
        Object obj = StringUtils.getOrNull(baseQuickAdapter.getData(), position);
        ArticleModel articleModel = obj instanceof ArticleModel ? (ArticleModel) obj :
                obj instanceof MainTab1MixModel ? ((MainTab1MixModel) obj).article : null;
        // With no article, articleId is the string "null" from String.valueOf, and title is null.
        ARouter.getInstance().build("/act/news/detail").withString("articleId",
                String.valueOf(articleModel == null ? null : articleModel.getId())).withString("title",
                articleModel != null ? articleModel.getArtTitle() : null).navigation();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultTabIndex = MyQuestionActivity.DEFAULT_TAB_INDEX;
        // Position 0 and every position above 1 get the same label. Only position 1 gets the
        // other.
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

    @Override
    public final void applyConfig(Settings.Builder builder) {
        // Kind 2 sets mode 1 without resetting. Every other kind only resets the builder.
        switch (this.kind) {
            case 2:
                builder.setMode(1);
                return;
            default:
                builder.reset();
                return;
        }
    }
}

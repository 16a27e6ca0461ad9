/*
 * Routes shared click handlers to screens or web pages, with kind as the only state. Because of
 * that, one constant can be attached to any number of views. Most kinds build an ARouter path, and
 * the hosted web pages are wrapped in WebViewArguments. Kind 8 opens login only when the user is
 * not a logged-in non-visitor.
 */
package app.listener;

import android.view.View;

import com.norsarel.libnetwork.vo.WebViewArguments;
import com.dalbenor.weather.ui.web.WebViewActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.base.UserManager;
import app.network.HostSetting;

/**
 * Stateless shared instances where kind picks the target. Any kind other than 0–9 and 11 reaches
 * the default, which MY_CONSULT (10) relies on.
 */
public final class RouteClickListener implements View.OnClickListener {
    /**
     * SERVICE_CONSULT, SMALL_LOGIN_WEBVIEW and REGISTER_SERVICE_WEBVIEW load the same hosted page.
     * They differ only in whether the first WebViewArguments value is empty.
     */
    public static final RouteClickListener ASK_QUESTION = new RouteClickListener(5);
    public static final RouteClickListener CREATE_DYNAMIC = new RouteClickListener(7);
    public static final RouteClickListener FEED_BACK = new RouteClickListener(11);
    public static final RouteClickListener LOGIN_REDIRECT = new RouteClickListener(8);
    public static final RouteClickListener MY_CONSULT = new RouteClickListener(10);
    /**
     * PEASANT_SELECT maps to kind 2, whose branch returns at once, so views using it do nothing on
     * click.
     */
    public static final RouteClickListener PEASANT_SELECT = new RouteClickListener(2);
    public static final RouteClickListener POINTS_RULES = new RouteClickListener(9);
    public static final RouteClickListener REGISTER_PRIVACY_WEBVIEW = new RouteClickListener(3);
    public static final RouteClickListener REGISTER_SERVICE_WEBVIEW = new RouteClickListener(4);
    public static final RouteClickListener SEARCH = new RouteClickListener(6);
    public static final RouteClickListener SERVICE_CONSULT = new RouteClickListener(0);
    public static final RouteClickListener SMALL_LOGIN_WEBVIEW = new RouteClickListener(1);
    public final int kind;

    public RouteClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Each hosted page address passes through HostSetting.hostUrl before it becomes
                // the route's "url" string.
                ARouter.getInstance().build("/act/page/webview").withString("url", HostSetting.hostUrl("http://203.0.113.90:19001/yszc/fwzx.html"))
                        .withParcelable("arguments", new WebViewArguments("\u670d\u52a1\u54a8\u8be2", false, "", false, true)).navigation();
                return;
            case 1:
                ARouter.getInstance().build("/act/page/webview").withString("url", HostSetting.hostUrl("http://203.0.113.90:19001/yszc/fwzx.html"))
                        .withParcelable("arguments", new WebViewArguments("", false, "", false, true)).navigation();
                return;
            case 2:
                // Nothing to do for this entry
                return;
            case 3:
                ARouter.getInstance().build("/act/page/webview").withString("url", HostSetting.hostUrl("http://203.0.113.90:19001/yszc/yszc.html"))
                        .withParcelable("arguments", new WebViewArguments("", false, "", false, true)).navigation();
                return;
            case 4:
                ARouter.getInstance().build("/act/page/webview").withString("url", HostSetting.hostUrl("http://203.0.113.90:19001/yszc/fwzx.html"))
                        .withParcelable("arguments", new WebViewArguments("", false, "", false, true)).navigation();
                return;
            case 5:
                ARouter.getInstance().build("/act/tab3/quick/ask").navigation();
                return;
            case 6:
                ARouter.getInstance().build("/act/tab1/search").navigation();
                return;
            case 7:
                ARouter.getInstance().build("/act/create/dynamic").navigation();
                return;
            case 8:
                // Visitors count as not logged in. The login screen opens unless isLogin() is true
                // and isLoginVisitor() is false, so for a full login the click does nothing.
                if (!(UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor())) {
                    ARouter.getInstance().build("/login/home/login_activity").navigation();
                }
                return;
            // Case order in the switch has no effect. FEED_BACK must keep kind 11, or it would be
            // caught by the default and open the consult screen.
            case 11:
                ARouter.getInstance().build("/act/tab5/my/feedback").navigation();
                return;
            case 9:
                // This page is started directly through WebViewActivity, and its address is not
                // passed through HostSetting.hostUrl.
                WebViewActivity.Companion.start("https://www.portal.example/app/nologinjifen/index.html",
                        new WebViewArguments("\u79ef\u5206\u89c4\u5219", false, "", false, true));
                return;
            // A new kind added without its own case silently opens the consult screen here.
            default:
                ARouter.getInstance().build("/act/tab5/my/consult").navigation();
                return;
        }
    }
}

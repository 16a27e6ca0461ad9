package app.listeners;

import android.support.v4.media.RouteHelper;
import android.view.View;

import app.mine.MyPageItem;
import com.norsarel.libnetwork.vo.WebViewArguments;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.login.RegisterSmallActivity;
import com.dalbenor.weather.ui.tab3.Tab3Fragment;
import com.dalbenor.weather.ui.tab5.Tab5Fragment;
import dialog.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import runtime.internal.Checks;
import session.UserSession;
import utils.EventBusUtils;

/**
 * 统一的导航点击监听器
 */
public final class NavClickListener implements View.OnClickListener {

    // 点击类型常量
    public static final NavClickListener FEEDBACK = new NavClickListener(0);
    public static final NavClickListener LOGIN_ONLY = new NavClickListener(1);
    public static final NavClickListener PRIVACY_POLICY = new NavClickListener(2);
    public static final NavClickListener SERVICE_TERMS = new NavClickListener(3);
    public static final NavClickListener SETTINGS = new NavClickListener(4);
    public static final NavClickListener ABOUT = new NavClickListener(5);
    public static final NavClickListener REGISTER = new NavClickListener(6);
    public static final NavClickListener MY_ZONE = new NavClickListener(7);
    public static final NavClickListener MACHINE = new NavClickListener(8);

    public final int type;

    public NavClickListener(int type) {
        this.type = type;
    }

    /**
     * The int passed to the constructor selects the branch. Any value other than 0 to 7 goes to
     * default.
     */
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // A view tagged with this exact string runs FeedbackLoginAction. Any other tag,
                // including null, runs DefaultLoginAction. Both require a logged-in, unexpired
                // session; otherwise the login page opens.
                if (Checks.areEqual(v.getTag(), "农情反馈")) {
                    FeedbackLoginAction onLogin = FeedbackLoginAction.INSTANCE;
                    if (UserSession.loggedIn && !UserSession.loginExpired) {
                        onLogin.invoke();
                    } else {
                        RouteHelper.navigate("/login/home/login_activity");
                    }
                } else {
                    DefaultLoginAction onLogin = DefaultLoginAction.INSTANCE;
                    if (UserSession.loggedIn && !UserSession.loginExpired) {
                        onLogin.invoke();
                    } else {
                        RouteHelper.navigate("/login/home/login_activity");
                    }
                }
                // Runs after either outcome, including the redirect to login.
                DialogHelper.dismissCurrent();
                break;

            case 1:
                // Type 1 does nothing.
                break;

            case 2:
                int index2 = LoginActivity.defaultValue;
                // Type 2 only posts the login event and opens no page.
                EventBusUtils.sendLoginEvent();
                break;

            case 3: {
                int index3 = RegisterSmallActivity.DEFAULT_INDEX;
                // Cases 3 and 4 build the same arguments and differ only in the url.
                WebViewArguments arguments = new WebViewArguments("", null, null, null, null, 30, null);
                ARouter.getInstance().build("/act/page/webview")
                        .withString("url", "http://203.0.113.10:19001/yszc/yszc.html")
                        .withParcelable("arguments", arguments)
                        .navigation();
                break;
            }

            case 4: {
                int index4 = RegisterSmallActivity.DEFAULT_INDEX;
                WebViewArguments arguments = new WebViewArguments("", null, null, null, null, 30, null);
                ARouter.getInstance().build("/act/page/webview")
                        .withString("url", "http://203.0.113.10:19001/yszc/fwzx.html")
                        .withParcelable("arguments", arguments)
                        .navigation();
                break;
            }

            case 5:
                int index5 = Tab3Fragment.defaultIndex;
                // Type 5 opens the login page whatever the session state.
                RouteHelper.navigate("/login/home/login_activity");
                break;

            case 6:
                int index6 = Tab5Fragment.DEFAULT_INDEX;
                // Type 6 opens the feedback page only for a logged-in, unexpired session.
                if (UserSession.loggedIn && !UserSession.loginExpired) {
                    RouteHelper.navigate("/act/tab5/my/feedback");
                } else {
                    RouteHelper.navigate("/login/home/login_activity");
                }
                break;

            case 7:
                int index7 = Tab5Fragment.DEFAULT_INDEX;
                // Type 7 opens the "my zone" page without a login check.
                ARouter.getInstance().build("/act/tab5/my")
                        .withSerializable("pageType", MyPageItem.MY_ZONE)
                        .navigation();
                break;

            default:
                // Type 8 and any other unmatched value open the machine page, which is login-gated
                // like type 6.
                int index8 = Tab5Fragment.DEFAULT_INDEX;
                if (UserSession.loggedIn && !UserSession.loginExpired) {
                    RouteHelper.navigate("/act/tab5/my/machine");
                } else {
                    RouteHelper.navigate("/login/home/login_activity");
                }
                break;
        }
    }
}

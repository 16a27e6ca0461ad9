/*
 * Routes clicks from navigation entries to pages through ARouter, with the branch chosen by the
 * int type held in each instance. The static constants are shared instances for types 0 to 8, and
 * they hold no per-click state, so one can serve many views. A type outside 0 to 7 takes the same
 * path as 8. Several branches require a logged-in, non-visitor session from UserManager and open
 * the login route when it is missing.
 */
package app.listeners;

import android.view.View;

import app.mine.MyPageItem;
import com.norsarel.libnetwork.vo.WebViewArguments;
import dialog.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.base.bus.EventBusUtils;
import com.dalbenor.weather.base.bus.event.EventLogin;
import app.network.HostSetting;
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

    /**
     * This value selects the onClick branch; it is final, so an instance's behavior never changes
     * after construction.
     */
    public final int type;

    /**
     * The constructor is public, so callers may build instances with types beyond the shared
     * constants.
     */
    public NavClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // A view tagged with this exact string runs FeedbackLoginAction. Any other tag,
                // including null, runs DefaultLoginAction. Both require a logged-in, non-visitor
                // session; otherwise the login page opens.
                if (Intrinsics.areEqual(v.getTag(), "农情反馈")) {
                    FeedbackLoginAction onLogin = FeedbackLoginAction.INSTANCE;
                    if (UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor()) {
                        onLogin.invoke();
                    } else {
                        ARouter.getInstance().build("/login/home/login_activity").navigation();
                    }
                } else {
                    DefaultLoginAction onLogin = DefaultLoginAction.INSTANCE;
                    if (UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor()) {
                        onLogin.invoke();
                    } else {
                        ARouter.getInstance().build("/login/home/login_activity").navigation();
                    }
                }
                // This runs after either login branch, so the current dialog is dismissed whether
                // the action ran or the login page opened.
                DialogHelper.dismissCurrent();
                break;

            // Type 1 ignores the click.
            case 1:
                break;

            case 2:
                // Type 2 opens no page itself; it only posts an EventLogin on the event bus.
                EventBusUtils.post(new EventLogin());
                break;

            case 3: {
                // Cases 3 and 4 build the same arguments (the defaults but an empty title) and
                // differ only in the url.
                WebViewArguments arguments = new WebViewArguments("", false, "", false, true);
                // The fixed page address is passed through HostSetting.hostUrl before it is sent
                // as the url extra, and the arguments object goes as a parcelable under the key
                // arguments.
                ARouter.getInstance().build("/act/page/webview")
                        .withString("url", HostSetting.hostUrl("http://203.0.113.10:19001/yszc/yszc.html"))
                        .withParcelable("arguments", arguments)
                        .navigation();
                break;
            }

            case 4: {
                WebViewArguments arguments = new WebViewArguments("", false, "", false, true);
                ARouter.getInstance().build("/act/page/webview")
                        .withString("url", HostSetting.hostUrl("http://203.0.113.10:19001/yszc/fwzx.html"))
                        .withParcelable("arguments", arguments)
                        .navigation();
                break;
            }

            case 5:
                // Type 5 opens the login route unconditionally, with no session check.
                ARouter.getInstance().build("/login/home/login_activity").navigation();
                break;

            case 6:
                // Type 6 opens the feedback page only for a logged-in, non-visitor session.
                if (UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor()) {
                    ARouter.getInstance().build("/act/tab5/my/feedback").navigation();
                } else {
                    ARouter.getInstance().build("/login/home/login_activity").navigation();
                }
                break;

            case 7:
                // Type 7 has no session check and passes MyPageItem.MY_ZONE as a serializable
                // pageType extra.
                ARouter.getInstance().build("/act/tab5/my")
                        .withSerializable("pageType", MyPageItem.MY_ZONE)
                        .navigation();
                break;

            // This branch is reached by type 8 and by any unlisted type, such as a negative value,
            // and it is login-gated like type 6.
            default:
                if (UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor()) {
                    ARouter.getInstance().build("/act/tab5/my/machine").navigation();
                } else {
                    ARouter.getInstance().build("/login/home/login_activity").navigation();
                }
                break;
        }
    }
}

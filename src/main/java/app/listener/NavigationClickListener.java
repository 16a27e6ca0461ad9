/*
 * Stateless shared click handlers where kind picks a destination. Most kinds open an ARouter path
 * or a web page described by WebViewArguments. Kind 1 posts an EventLogin on the event bus instead
 * of navigating. Kind 4 opens news detail for the ArticleModel stored as the clicked view's tag.
 * The default branch is reached by kind 8 (CROPLAND) and any unlisted value. It opens cropland
 * only for a logged-in non-visitor and sends everyone else to login.
 */
package app.listener;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.norsarel.libnetwork.vo.WebViewArguments;
import app.mine.MyPageItem;
import com.dalbenor.weather.ui.web.WebViewActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.base.bus.EventBusUtils;
import com.dalbenor.weather.base.bus.event.EventLogin;
import app.network.HostSetting;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Each constant wraps one kind. Kind 4 has no constant, so it needs its own instance, and the
     * view it is attached to must carry an ArticleModel tag.
     */
    public static final NavigationClickListener COLLECT_PAGE = new NavigationClickListener(6);
    public static final NavigationClickListener CREATE_DYNAMIC_ACTION = new NavigationClickListener(3);
    public static final NavigationClickListener CROPLAND = new NavigationClickListener(8);
    public static final NavigationClickListener OPERATION_MANUAL = new NavigationClickListener(5);
    public static final NavigationClickListener PRIVACY_POLICY = new NavigationClickListener(0);
    public static final NavigationClickListener SMALL_LOGIN_ACTION = new NavigationClickListener(1);
    public static final NavigationClickListener SMALL_PRIVACY_WEBVIEW = new NavigationClickListener(2);
    public static final NavigationClickListener SYSTEM_SETTINGS = new NavigationClickListener(7);
    public final int kind;

    public NavigationClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The page address goes through HostSetting.hostUrl before it is routed. The first
                // WebViewArguments value here is non-empty, while kind 2 opens the same page with
                // it empty.
                ARouter.getInstance().build("/act/page/webview").withString("url", HostSetting.hostUrl("http://203.0.113.90:19001/yszc/yszc.html"))
                        .withParcelable("arguments", new WebViewArguments("\u9690\u79c1\u653f\u7b56", false, "", false, true)).navigation();
                return;
            case 1:
                EventBusUtils.post(new EventLogin());
                return;
            case 2:
                ARouter.getInstance().build("/act/page/webview").withString("url", HostSetting.hostUrl("http://203.0.113.90:19001/yszc/yszc.html"))
                        .withParcelable("arguments", new WebViewArguments("", false, "", false, true)).navigation();
                return;
            case 3:
                ARouter.getInstance().build("/act/create/dynamic").navigation();
                return;
            case 4:
                // A null view, or a tag that is not an ArticleModel, ends the click without any
                // navigation.
                Object tag = view == null ? null : view.getTag();
                ArticleModel articleModel = tag instanceof ArticleModel ? (ArticleModel) tag : null;
                if (articleModel == null) {
                    return;
                }
                // The article id is sent as a string, and the clicked view's context drives the
                // navigation.
                ARouter.getInstance().build("/act/news/detail").withString("articleId", String.valueOf(articleModel.getId())).withString("title", articleModel.getArtTitle()).navigation(view.getContext());
                return;
            case 5:
                // Unlike the routed web pages, this one is started directly through
                // WebViewActivity, and its address does not pass through HostSetting.hostUrl.
                WebViewActivity.Companion.start("https://www.portal.example/app/czsc/czsc.html",
                        new WebViewArguments("\u64cd\u4f5c\u624b\u518c", false, "", false, true));
                return;
            case 6:
                ARouter.getInstance().build("/act/tab5/my").withSerializable("pageType", MyPageItem.MY_COLLECT).navigation();
                return;
            case 7:
                ARouter.getInstance().build("/act/tab5/system/set").navigation();
                return;
            default:
                // Visitor logins count as logged out here: cropland needs isLogin() true and
                // isLoginVisitor() false together.
                if (UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor()) {
                    ARouter.getInstance().build("/act/tab5/my/cropland").navigation();
                } else {
                    ARouter.getInstance().build("/login/home/login_activity").navigation();
                }
                return;
        }
    }
}

/*
 * Tests of the "me" tab in MainActivity, reached by clicking its tab entry. Each test sets the
 * session first: a fresh account through SignedIn.user, or a logout through
 * UserManager.INSTANCE.layout(). Then it taps labels and checks the screen that starts. Started
 * screens are read with SplashConsentTest.awaitStarted and checked by class name, and web pages
 * also by their "url" extra.
 */
package com.dalbenor.weather.ui.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.api.ScoreApi;
import app.network.ApiClient;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.web.WebViewActivity;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.LoginBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The "me" tab's profile card and points, its web pages, log out and cancel account. */
@RunWith(RobolectricTestRunner.class)
public class Tab5FragmentTest extends BackendTest {

    @Before
    public void route() throws Exception {
        RouterHost.useCurrentApplication();
    }

    /**
     * Builds an 11-digit number from "137" and nanoTime modulo 90000000 plus 10000000. A
     * non-negative nanoTime gives 8 digits, so each test signs up a new account: nanoTime
     * 123456789012 gives remainder 66789012, then 76789012, then "13776789012".
     */
    private static String newPhone() {
        return "137" + (10000000 + System.nanoTime() % 90000000);
    }

    /**
     * Builds the main screen and clicks the fifth tab entry; the tab's views are then looked up on
     * the activity itself.
     */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static Intent nextWebPage() throws Exception {
        Intent web = SplashConsentTest.awaitStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web;
    }

    /** The card shows the user's name and the points the stand-in counts; the points open the user's points page. */
    @Test
    public void profileCardShowsPointsThatOpenThePointsPage() throws Exception {
        String phone = newPhone();
        LoginBean me = SignedIn.user(phone, "农户");
        // The login score call is made before the tab opens, so the card's total already includes
        // it.
        Screens.call((scope, c) -> ApiClient.INSTANCE.create(ScoreApi.class).loginByType("login", c));

        MainActivity main = meTab();
        // The card loads asynchronously; the test waits for a points total of 5.
        Await.until(() -> text(main, R.id.mUserProfile).equals("积分：5"));
        // The name shown is the prefix plus the phone's last four digits: "13776789012" gives
        // "9012".
        assertEquals("用户" + phone.substring(7), text(main, R.id.tv_user_name));

        // The me tab is the fragment at index 3 of the main screen's list.
        Tab5Fragment tab = (Tab5Fragment) main.getFragments().get(3);
        // The points tap needs the view model's dataUrl, so the test waits for it before tapping.
        Await.until(() -> ((Tab5ViewModel) tab.getViewModel()).dataUrl != null);
        Screens.tap(main, "积分：5");
        String url = nextWebPage().getStringExtra("url");
        // The points page address ends with the user's app id, so it differs per account.
        assertTrue(url, url.endsWith("/page/jifen?appId=" + me.getAppUser().getId()));
    }

    /** Logged out, the card reads "登录/注册" and tapping the header opens the login screen. */
    @Test
    public void loggedOutHeaderOpensLogin() throws Exception {
        // Leaves the test logged out before the main screen is built, so the card shows the login
        // label.
        UserManager.INSTANCE.layout();
        MainActivity main = meTab();
        assertEquals("登录/注册", text(main, R.id.tv_user_name));
        Screens.tap(main, "登录/注册");
        assertEquals(LoginActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
    }

    /** The points rules (shown when logged out) open their fixed page. */
    @Test
    public void pointsRulesOpenTheirPage() throws Exception {
        UserManager.INSTANCE.layout();
        MainActivity main = meTab();
        Screens.tap(main, "积分规则");
        assertEquals("https://www.portal.example/app/nologinjifen/index.html", nextWebPage().getStringExtra("url"));
    }

    /** The operation manual opens its fixed page; "about" asks the stand-in for the about page and shows its HTML. */
    @Test
    public void manualAndAboutOpenTheirWebPages() throws Exception {
        SignedIn.user(newPhone(), "农户");
        MainActivity main = meTab();

        Screens.tap(main, "操作手册");
        assertEquals("https://www.portal.example/app/czsc/czsc.html", nextWebPage().getStringExtra("url"));

        Screens.tap(main, "关于我们");
        // The about page is built from the started intent to inspect what it loads.
        WebViewActivity about = Robolectric.buildActivity(WebViewActivity.class, nextWebPage()).setup().get();
        assertEquals("关于我们", about.getHeadBar().title.getText().toString());
        com.tencent.smtt.sdk.WebView x5 = about.findViewById(R.id.webView);
        // The SDK view wraps a platform WebView; its shadow keeps the HTML passed to
        // loadDataWithBaseURL.
        String html = shadowOf((android.webkit.WebView) x5.getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>关于我们</h1>"));
    }

    /** Log out asks first; confirming clears the session and opens the login screen. */
    @Test
    public void logoutAfterConfirmClearsSessionAndOpensLogin() throws Exception {
        SignedIn.user(newPhone(), "农户");
        MainActivity main = meTab();

        Screens.tap(main, "退出登录");
        // The dialog asks the log-out question and has no acknowledge-only button, so it is a real
        // confirm.
        Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定退出登录吗？", "the log-out question");
        assertNull(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了"));
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");

        // Confirming ends the session, opens login and resets the card to the login label on the
        // same main screen.
        assertFalse(UserManager.INSTANCE.isLogin());
        assertEquals(LoginActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
        assertEquals("登录/注册", text(main, R.id.tv_user_name));
    }

    /** Cancelling the account removes it at the stand-in, then logs out to the login screen. */
    @Test
    public void cancelAccountRemovesTheAccount() throws Exception {
        String phone = newPhone();
        String oldId = SignedIn.user(phone, "农户").getAppUser().getId();
        MainActivity main = meTab();

        Screens.tap(main, "注销账号");
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");

        assertEquals(LoginActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
        assertFalse(UserManager.INSTANCE.isLogin());
        // Signing up again with the same number gives a different id, showing the old account was
        // removed.
        assertNotEquals(oldId, SignedIn.user(phone, "农户").getAppUser().getId());
    }
}

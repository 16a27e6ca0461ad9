/*
 * Exercises the main login screen: SMS-code login, refusals for missing or wrong input, visitor
 * entry and the policy links. It also supplies the toast and type helpers that the other login
 * tests import. A location is put in the tbm.location system property for the whole class and
 * removed afterwards, and each test first points routing at the current application. Success is
 * checked through UserManager's session and through the next started screen, awaited with
 * SplashConsentTest.awaitStarted, while visitor entry is also observed through EventLogin posts on
 * the default EventBus.
 */
package com.dalbenor.weather.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import backend.BackendServer;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.base.bus.event.EventLogin;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.dalbenor.weather.ui.web.WebViewActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and SMS code, enter as a visitor; the checks the login rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {

    /**
     * The property holds latitude, longitude and city name; it is set once before the first test
     * and cleared after the last, so later test classes do not inherit it.
     */
    @BeforeClass
    public static void placeFromSetting() {
        System.setProperty("tbm.location", "30.52,114.31,武汉市");
    }

    @AfterClass
    public static void forgetPlace() {
        System.clearProperty("tbm.location");
    }

    /**
     * Runs before every test, since Robolectric gives each test a fresh application and routing
     * must use that one.
     */
    @Before
    public void routeFromThisTestsApplication() throws Exception {
        RouterHost.useCurrentApplication();
    }

    /**
     * Returns the plain text of the latest toast when it has one, otherwise the first TextView
     * text found in the toast's view, and null when no toast has been shown.
     */
    public static String toast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        Toast latest = ShadowToast.getLatestToast();
        return latest == null ? null : text(latest.getView());
    }

    /**
     * Depth-first search: a TextView gives its text, a ViewGroup gives the first non-null result
     * among its children in order, and any other view, or a group with no text inside, gives null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * The found view is cast to EditText, so the id must name an EditText on this screen; an id
     * missing from the screen fails with a NullPointerException on setText.
     */
    public static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Collects the data of each EventLogin posted while registered, in posting order; the visitor
     * test expects exactly [1].
     */
    public static class LoginEvents {
        public final List<Integer> states = new ArrayList<>();

        @Subscribe
        public void on(EventLogin event) {
            states.add(event.getData());
        }
    }

    /**
     * Requests a code and waits for the code-sent toast before ticking the agreement, so by return
     * the server holds a code for the phone and the agreement check passes.
     */
    private static LoginActivity withCodeSent(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, phone);
        Screens.tap(login, "获取验证码");
        Await.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(login, "我已阅读并同意");
        return login;
    }

    /** The SMS code sent to the phone logs in, stores the session and opens the main screen. */
    @Test
    public void phoneAndSmsCodeLogInAndOpenMain() throws Exception {
        LoginActivity login = withCodeSent("13900000011");
        type(login, R.id.et_verification_code, BackendServer.lastCode("13900000011"));
        Screens.tap(login, "登录");
        // Login replies asynchronously, so the test waits for the screen to finish before reading
        // the session.
        Await.until(login::isFinishing);

        assertTrue(UserManager.INSTANCE.isLogin());
        assertEquals("13900000011", UserManager.INSTANCE.getUser().getPhone());
        assertFalse(UserManager.INSTANCE.isLoginVisitor());
        Intent next = SplashConsentTest.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A wrong code is refused with the server's message and the screen stays. */
    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity login = withCodeSent("13900000012");
        type(login, R.id.et_verification_code, "12345");
        Screens.tap(login, "登录");
        // The message comes from the server's reply, so it is awaited rather than read at once.
        Await.until(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }

    /** No agreement, then no phone, then no code: each stops the login with its own message. */
    @Test
    public void missingAgreementPhoneOrCodeStopTheLogin() {
        // Each tap stops at the first failing check, so the messages arrive in turn: agreement,
        // then phone, then code.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login, "登录");
        assertEquals("请先阅读并同意隐私政策", toast());

        Screens.tap(login, "我已阅读并同意");
        // Ticking the agreement marks the login button as selected.
        assertTrue(login.findViewById(R.id.tv_login_btn).isSelected());
        Screens.tap(login, "登录");
        assertEquals("请输入手机号码", toast());

        type(login, R.id.et_login_phone, "13900000013");
        Screens.tap(login, "登录");
        assertEquals("请输入验证码", toast());
        assertFalse(login.isFinishing());
    }

    /** The visitor entry opens the main screen with login state 1. */
    @Test
    public void visitorEntryOpensMainWithVisitorState() throws Exception {
        // The subscriber is registered before the screen is built and removed in finally, so a
        // failing assertion cannot leave it on the default bus for later tests.
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Screens.tap(login, "游客登录");

            // Visitor entry waits for no reply: finishing and the posted state are checked
            // straight after the tap.
            assertTrue(login.isFinishing());
            assertEquals(List.of(1), events.states);
            Intent next = SplashConsentTest.awaitStarted();
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** The privacy policy and the service terms under the login form open their pages, which the host serves with their text. */
    @Test
    public void privacyAndTermsOpenTheirPages() throws Exception {
        // Each link starts a web screen; its page is fetched and checked for a word of its title.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login, "《隐私政策》");
        assertTrue(pageText(SplashConsentTest.awaitStarted()).contains("隐私政策"));
        Screens.tap(login, "《用户协议》");
        assertTrue(pageText(SplashConsentTest.awaitStarted()).contains("服务协议"));
    }

    /** The text of the page that the started web screen loads, fetched from its address. */
    private static String pageText(Intent web) throws Exception {
        // Builds the web screen from the started intent so it loads its page, then reads the
        // address back from the shadow of the platform WebView that the X5 view's getView returns.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.webView);
        String url = shadowOf((android.webkit.WebView) x5.getView()).getLastLoadedUrl();
        // The address is fetched with plain URL I/O and decoded as UTF-8; try-with-resources
        // closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

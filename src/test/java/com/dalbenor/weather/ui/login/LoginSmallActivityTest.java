/*
 * Covers the second login screen: WeChat sign-in for an account with no bound phone, and the check
 * that its phone login needs a typed code. Like LoginActivityTest it sets tbm.location for the
 * whole class and routes through the current application, and it also grants fine, coarse and
 * background location before each test. The WeChat reply is produced by calling the ShareSDK
 * platform's action listener by hand once the screen has set it, after which the bind-phone screen
 * must be started with the sign-in params.
 */
package com.dalbenor.weather.ui.login;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;
import static com.dalbenor.weather.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.RouterHost;
import java.util.HashMap;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat log-in on the second login screen; an account not yet bound goes on to bind a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginSmallActivityTest extends BackendTest {

    @BeforeClass
    public static void placeFromSetting() {
        System.setProperty("tbm.location", "30.52,114.31,武汉市");
    }

    @AfterClass
    public static void forgetPlace() {
        System.clearProperty("tbm.location");
    }

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        // Routing and the three location grants are set before every test, so each fresh
        // application starts with location allowed.
        RouterHost.useCurrentApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** The WeChat sign-in result of an unbound account opens the bind-phone screen with the WeChat params. */
    @Test
    public void unboundWechatAccountGoesOnToBindPhone() throws Exception {
        LoginSmallActivity login = Robolectric.buildActivity(LoginSmallActivity.class).setup().get();
        Screens.tap(login, "微信登录");
        // Without the agreement ticked, the WeChat button only shows this toast.
        assertEquals("请勾选同意用户协议", toast());

        Screens.tap(login, "我已阅读并同意");
        Screens.tap(login, "微信登录");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The screen sets its listener on the WeChat platform asynchronously, so the test waits
        // for it and then calls onComplete itself with action 1 and an empty map as the reply.
        Await.until(() -> wechat.getPlatformActionListener() != null);
        wechat.getPlatformActionListener().onComplete(wechat, 1, new HashMap<>());

        Intent next = SplashConsentTest.awaitStarted();
        assertNotNull(next);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The WeChat sign-in params travel to the bind screen as the threeLoginParams parcelable
        // extra.
        assertNotNull(next.getParcelableExtra("threeLoginParams"));
    }

    /** The phone log-in of this screen checks the typed code (not the send button's label). */
    @Test
    public void phoneLoginWithoutCodeIsStopped() {
        LoginSmallActivity login = Robolectric.buildActivity(LoginSmallActivity.class).setup().get();
        Screens.tap(login, "我已阅读并同意");
        type(login, R.id.et_login_phone, "13900000021");
        // Agreement and phone are both given, so the only thing left to stop the login is the
        // empty code field.
        Screens.tap(login, "登录");
        assertEquals("请输入验证码", toast());
        assertFalse(login.isFinishing());
    }
}

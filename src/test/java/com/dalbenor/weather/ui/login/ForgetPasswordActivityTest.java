/*
 * Drives the forgotten-password screen end to end through the login screen's forget link. The
 * helper sets up an account with SignedIn.user, opens the login screen, follows the link, requests
 * an SMS code for the phone and types a new password, so each test only has to supply a code and
 * tap confirm. The helper returns only after the code-sent toast appears, which is when
 * BackendServer.lastCode can read the issued code. Toasts are read through LoginActivityTest's
 * shared toast helper, so each assertion sees the latest toast.
 */
package com.dalbenor.weather.ui.login;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;
import static com.dalbenor.weather.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import backend.BackendServer;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Reset the password with an SMS code, from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends BackendTest {

    private static ForgetPasswordActivity withCodeSent(String phone) throws Exception {
        SignedIn.user(phone, "农户");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login, "忘记密码");
        // The login screen only starts the next screen; the started intent is awaited and then
        // built as a real activity, so its extras reach ForgetPasswordActivity.
        Intent next = SplashConsentTest.awaitStarted();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
        type(forget, R.id.et_login_phone, phone);
        Screens.tap(forget, "获取验证码");
        // Waiting for this toast makes sure the server has answered before a code is read back;
        // the password is typed afterwards, so only the code field is left empty.
        Await.until(() -> "验证码已发送".equals(toast()));
        type(forget, R.id.et_login_password, "newpass88");
        return forget;
    }

    /** The right code resets the password, reports it and closes the screen. */
    @Test
    public void theSmsCodeResetsThePassword() throws Exception {
        ForgetPasswordActivity forget = withCodeSent("13900000051");
        // BackendServer.lastCode gives the code the server issued for this phone, so the right
        // code is typed without reading an SMS.
        type(forget, R.id.et_verification_code, BackendServer.lastCode("13900000051"));
        Screens.tap(forget, "确定");
        Await.until(forget::isFinishing);
        assertEquals("修改成功", toast());
    }

    /** A refused reset (wrong code) is not reported as done; an empty phone is refused at once. */
    @Test
    public void aRefusedResetIsNotReportedAsDone() throws Exception {
        ForgetPasswordActivity forget = withCodeSent("13900000052");
        type(forget, R.id.et_verification_code, "12345");
        Screens.tap(forget, "确定");
        // A refusal has no finishing to wait for, so the main looper is idled twenty times, 50 ms
        // apart (about one second), to let the reply arrive before checking that the screen stayed
        // open.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse(forget.isFinishing());
        // The latest toast is still the code-sent one, which shows no success message followed the
        // wrong code.
        assertEquals("验证码已发送", toast());

        // The empty phone is checked without waiting: the refusal toast is expected straight after
        // the tap.
        type(forget, R.id.et_login_phone, "");
        Screens.tap(forget, "确定");
        assertEquals("输入为空", toast());
    }
}

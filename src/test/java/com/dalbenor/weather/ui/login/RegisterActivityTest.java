/*
 * Covers the register screen reached from the login screen's link: a full registration, the city
 * picker with background location denied, the expert-profile row and the checks for missing fields
 * or a taken phone. Class-wide location, routing and location grants follow the same pattern as
 * the other login tests. pickCity taps a row, waits for the screen's request 103 and answers it
 * directly with a QuestionCity, so no picker screen is built. A finished registration is checked
 * through the user stored in UserManager and the main screen started next.
 */
package com.dalbenor.weather.ui.login;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;
import static com.dalbenor.weather.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import backend.BackendServer;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.QuestionCity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Register an account from the login screen's register link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends BackendTest {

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
        // Location is granted before every test; foregroundLocationAloneOpensTheCityPicker then
        // withdraws the background permission for its own run.
        RouterHost.useCurrentApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    static void pickCity(Activity screen, String row, String name, String id) {
        Screens.tap(screen, row);
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polling removes the queued request, so the array keeps it for the checks after the wait.
        Await.until(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(103, started[0].requestCode);
        // The request is answered with RESULT_OK and a QuestionCity built from the given name and
        // id and an empty third value.
        shadow.receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().putExtra("data", new QuestionCity(name, id, "")));
    }

    private static RegisterActivity fromLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register link starts RegisterActivity, which is then built from the started intent
        // so it runs as opened from login.
        Screens.tap(login, "注册");
        Intent next = SplashConsentTest.awaitStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /** Phone, code, role and address register a new account, sign it in and open the main screen. */
    @Test
    public void registeringSignsTheNewAccountIn() throws Exception {
        RegisterActivity register = fromLogin();
        type(register, R.id.et_login_phone, "13900000041");
        Screens.tap(register, "获取验证码");
        // The code is read back only after the code-sent toast, when the server has issued it.
        Await.until(() -> "验证码已发送".equals(toast()));
        type(register, R.id.et_verification_code, BackendServer.lastCode("13900000041"));
        type(register, R.id.et_register_username, "种粮大户");
        // Tapping 农机手 chooses the role that the stored user later reports as its type.
        Screens.tap(register, "农机手");
        pickCity(register, "注册地址", "北塘县", "102010");
        assertEquals("北塘县", ((TextView) register.findViewById(R.id.tv_register_address)).getText().toString());
        Screens.tap(register, "我已阅读并同意");

        Screens.tap(register, "注册");
        // Registration replies asynchronously, so the test waits for the screen to finish before
        // reading the signed-in user.
        Await.until(register::isFinishing);

        assertEquals("13900000041", UserManager.INSTANCE.getUser().getPhone());
        assertEquals("种粮大户", UserManager.INSTANCE.getUser().getName());
        assertEquals("农机手", UserManager.INSTANCE.getUser().getType());
        assertEquals("北塘县", UserManager.INSTANCE.getUser().getXianname());
        assertEquals(MainActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
    }

    /** With foreground location alone, as phones grant it, 注册地址 opens the city picker. */
    @Test
    public void foregroundLocationAloneOpensTheCityPicker() throws Exception {
        // Background location is denied while fine and coarse stay granted from the setup method,
        // and the city picker must still open.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        RegisterActivity register = fromLogin();
        pickCity(register, "注册地址", "北塘县", "102010");
        assertEquals("北塘县", ((TextView) register.findViewById(R.id.tv_register_address)).getText().toString());
    }

    /** The register screen's 完善专家信息 opens the expert profile, which hands it back under request 101. */
    @Test
    public void expertRowOpensTheExpertProfile() throws Exception {
        RegisterActivity register = fromLogin();
        Screens.tap(register, "完善专家信息");
        // The request is read without waiting, so the tap must start the expert profile at once.
        ShadowActivity.IntentForResult started = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertEquals(SpecialistPerfectActivity.class.getName(), started.intent.getComponent().getClassName());
        SpecialistPerfectActivity expert = Robolectric.buildActivity(SpecialistPerfectActivity.class, started.intent).setup().get();
        assertEquals("专家信息", ((TextView) expert.findViewById(R.id.tv_perfect_title)).getText().toString());
    }

    /** Agreement, phone, code and address are required in turn; a registered phone gets the server's message. */
    @Test
    public void requiredFieldsAndATakenPhoneStopRegistering() {
        // The phone is registered first, so the final submit must get the server's
        // already-registered message.
        SignedIn.user("13900000042", "农户");
        // Built without an intent, since the local checks need no extras.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Screens.tap(register, "注册");
        assertEquals("请勾选同意用户协议", toast());
        Screens.tap(register, "我已阅读并同意");
        Screens.tap(register, "注册");
        assertEquals("请输入手机号", toast());
        type(register, R.id.et_login_phone, "13900000042");
        Screens.tap(register, "注册");
        assertEquals("请输入验证码", toast());
        // Any code passes the local check, so the address is what the next tap stops on.
        type(register, R.id.et_verification_code, "123456");
        Screens.tap(register, "注册");
        assertEquals("请选择注册地址", toast());

        // A real code and an address then pass every local check, so the request reaches the
        // server, which refuses the taken phone.
        Screens.tap(register, "获取验证码");
        Await.until(() -> "验证码已发送".equals(toast()));
        type(register, R.id.et_verification_code, BackendServer.lastCode("13900000042"));
        pickCity(register, "注册地址", "东坡县", "101010");
        Screens.tap(register, "注册");
        Await.until(() -> "该手机号已注册".equals(toast()));
    }
}

/*
 * Tests binding a phone to an account created by WeChat log-in, against the test backend. The
 * location comes from the tbm.location system property for the whole class, and location
 * permissions are granted before each test. open() starts the screen with fixed third-party log-in
 * values; the assertions check its nickname and open id. pickCity answers the area picker's result
 * directly, without running the picker screen.
 */
package com.dalbenor.weather.ui.login;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;
import static com.dalbenor.weather.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.api.UserApi;
import app.network.ApiClient;
import backend.BackendServer;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.login.model.ThreeLoginParams;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.RouterHost;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.LoginBean;
import com.norsarel.libnetwork.model.QuestionCity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Bind a phone to a WeChat account after the third-party log-in. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest extends BackendTest {

    @BeforeClass
    public static void placeFromSetting() {
        // Set once for the class and cleared in forgetPlace, so the value does not reach later
        // test classes.
        System.setProperty("tbm.location", "30.52,114.31,武汉市");
    }

    @AfterClass
    public static void forgetPlace() {
        System.clearProperty("tbm.location");
    }

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        RouterHost.useCurrentApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    private static BindPhoneActivity open() {
        // The third value is the nickname the form must prefill. The fourth is the open id that
        // the backend is later asked about.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("threeLoginParams", new ThreeLoginParams("wx-token", "", "微信用户小李", "wx-open-11"));
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    private static void pickCity(Activity screen, int view, String name, String id) {
        Screens.tap(screen.findViewById(view));
        ShadowActivity shadow = shadowOf(screen);
        // Takes the intent the tap started for a result and answers it with RESULT_OK and a
        // QuestionCity under 'data'.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", new QuestionCity(name, id, "")));
    }

    /** Phone, code, nickname and address bind the WeChat account to the phone and log in. */
    @Test
    public void bindingThePhoneLogsInAndKeepsTheWechatAccount() throws Exception {
        BindPhoneActivity bind = open();
        assertEquals("微信用户小李", ((TextView) bind.findViewById(R.id.et_register_username)).getText().toString());
        type(bind, R.id.et_login_phone, "13900000031");
        Screens.tap(bind, "获取验证码");
        // The code is read only after the 'sent' toast, so the backend has issued it before
        // lastCode looks it up.
        Await.until(() -> "验证码已发送".equals(toast()));
        type(bind, R.id.et_verification_code, BackendServer.lastCode("13900000031"));
        pickCity(bind, R.id.tv_register_address, "南岭县", "101020");
        assertEquals("南岭县", ((TextView) bind.findViewById(R.id.tv_register_address)).getText().toString());

        Screens.tap(bind, "绑定");
        Await.until(bind::isFinishing);

        // Binding also signs the user in: the stored user has the phone and county, and
        // MainActivity is started.
        assertEquals("13900000031", UserManager.INSTANCE.getUser().getPhone());
        assertEquals("南岭县", UserManager.INSTANCE.getUser().getXianname());
        assertEquals(MainActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
        // runBlocking calls the suspend API from Java, with the lambda passing the continuation
        // through. The backend must map the open id to the bound phone.
        BaseModel<LoginBean> byOpenId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.INSTANCE.create(UserApi.class).getWxAccountInfo("wx-open-11", cont));
        assertEquals("13900000031", byOpenId.getData().getAppUser().getPhone());
    }

    /** A bad phone, a missing code and a missing address each stop the binding with their own message. */
    @Test
    public void requiredFieldsAreCheckedInOrder() {
        BindPhoneActivity bind = open();
        // Entries stay between taps, so each step fixes one more field. The expected order of
        // checks is phone, code, then address. A 7-digit number fails the phone check.
        type(bind, R.id.et_login_phone, "1390000");
        Screens.tap(bind, "绑定");
        assertEquals("请输入正确的手机号", toast());

        type(bind, R.id.et_login_phone, "13900000032");
        Screens.tap(bind, "绑定");
        assertEquals("请输入验证码", toast());

        type(bind, R.id.et_verification_code, "123456");
        Screens.tap(bind, "绑定");
        assertEquals("地区信息不能为空", toast());
        assertFalse(bind.isFinishing());
    }
}

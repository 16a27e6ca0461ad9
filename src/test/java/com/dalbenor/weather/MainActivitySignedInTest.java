package com.dalbenor.weather;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;

import app.api.TabApiService;
import app.network.ApiClient;
import com.dalbenor.lib_base.App;
import com.dalbenor.weather.ui.login.TUILoginComponent;
import com.dalbenor.weather.ui.splash.SplashActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.Login;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.http.GET;

/** What the main screen does for a signed-in user: IM log-in, daily login points, push id upload. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySignedInTest extends BackendTest {

    interface UserRecord {
        @GET("/integraldetail/app/getJiFen")
        Call<JsonObject> me();
    }

    private static Login me() throws Exception {
        BaseModel<Login> reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.INSTANCE.create(TabApiService.class).getJiFen(cont));
        return reply.getData();
    }

    private static String storedCid() throws Exception {
        JsonObject data = ApiClient.INSTANCE.create(UserRecord.class).me().execute().body().getAsJsonObject("data");
        return data.has("cid") ? data.get("cid").getAsString() : "";
    }

    /** Starting the app signed in earns the day's login points and uploads the push id the push SDK gave. */
    @Test
    public void mainScreenEarnsLoginPointsAndUploadsThePushId() throws Exception {
        SignedIn.user("13900000081", "农户");
        App.activityRef = null;
        App.pushCid = "";
        SharedPreferencesUtils.getSharedPreferences(App.appContext, "sp_privacy").edit()
                .putBoolean("KEY_HAS_PRIVACY", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class, SplashConsentTest.awaitStarted()).setup();
        Await.until(() -> {
            try {
                return "5".equals(me().getIntegral()) && !App.pushCid.isEmpty() && App.pushCid.equals(storedCid());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Starting a chat first logs in to IM with the user; a failed IM log-in is reported and no chat opens. */
    @Test
    public void chatStartReportsAFailedImLogin() {
        SignedIn.user("13900000082", "农户");
        TUILoginComponent.inst().toSingleChat("7", "王专家");
        Await.until(() -> toast() != null && toast().startsWith("聊天系统登录失败:-1,"));
    }
}

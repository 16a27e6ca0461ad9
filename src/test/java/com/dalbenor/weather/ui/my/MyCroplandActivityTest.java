/*
 * Covers the farm screens: listing and deleting a farm opened from the me tab, editing a farm's
 * introduction, the add entry, the logged-out entry and the farm chooser. Most tests start with
 * farmerWithOneFarm, which signs in a new phone and registers one farm through FarmApi, so every
 * list begins with exactly one farm. myFarms reads the farms back from TabApiService to check the
 * server side after a change. The test instance is an EventBus subscriber between @Before and
 * @After, and the chooser's EventChangeFarm lands in the chosen field for the last test to check.
 */
package com.dalbenor.weather.ui.my;

import static com.hb.tbm.Screens.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.FarmApi;
import app.api.TabApiService;
import app.network.ApiClient;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.base.bus.event.EventChangeFarm;
import com.dalbenor.weather.ui.login.EditFarmInfoActivity;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.login.PeasantPerfectActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.CropModel2;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My farms (list, add, delete) and choosing the current farm. */
@RunWith(RobolectricTestRunner.class)
public class MyCroplandActivityTest extends BackendTest {

    /**
     * Last EventChangeFarm received by onFarmChosen; it stays null until the chooser posts one.
     */
    private EventChangeFarm chosen;

    @Before
    public void route() throws Exception {
        RouterHost.useCurrentApplication();
        // Registering makes onFarmChosen receive farm events for the rest of this test.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Unregistering in @After keeps this test instance from staying on the default bus and
        // receiving events from later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFarmChosen(EventChangeFarm event) {
        // With the default posting thread mode, this runs on the thread that posts, so chosen is
        // set by the time the tap that posted it returns.
        chosen = event;
    }

    /** Signs a new farmer in with one wheat farm, registered as the farm-location step does. */
    private static void farmerWithOneFarm() throws Exception {
        // A new phone built from nanoTime, as in the other tests: a non-negative remainder modulo
        // 90000000 plus 10000000 has eight digits, giving an eleven-digit number after "136".
        SignedIn.user("136" + (10000000 + System.nanoTime() % 90000000), "农户");
        // The JSON body is built by hand with the same field names the farm-location step sends.
        RequestBody farm = RequestBody.create("{\"farmCropid\":\"101\",\"lat\":\"30.5\",\"lon\":\"114.3\"}",
                MediaType.get("application/json; charset=utf-8"));
        // Screens.call blocks until the callback answers, so the farm exists before the caller
        // opens any screen.
        Screens.call((scope, c) -> ApiClient.INSTANCE.create(FarmApi.class).submitFarmLocation(farm, c));
    }

    private static List<CropModel2> myFarms() throws Exception {
        // The explicit type argument lets getData return List<CropModel2> with no cast.
        return Screens.<com.norsarel.libnetwork.model.BaseModel<List<CropModel2>>>call((scope, c) ->
                ApiClient.INSTANCE.create(TabApiService.class).getMyCropland(c)).getData();
    }

    private static MainActivity meTab() {
        // Builds a fresh main screen and switches to the me tab; each call makes a new instance.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        return main;
    }

    /** The "me" tab opens my farms, which lists the farm; deleting it after confirming removes it. */
    @Test
    public void listsMyFarmAndDeletesItAfterConfirm() throws Exception {
        farmerWithOneFarm();
        Screens.tap(meTab(), "我的农田");
        // The me tab's entry starts the farm list, which is then built from that captured intent.
        Intent open = SplashConsentTest.awaitStarted();
        MyCroplandActivity farms = Robolectric.buildActivity(MyCroplandActivity.class, open).setup().get();
        // The adapter fills after the list request answers, so the test waits for the single farm
        // before reading the screen.
        Await.until(() -> farms.adapter.getData().size() == 1);
        Screens.shown(farms.getWindow().getDecorView(), "小麦", "the farm's crop");

        Screens.tap(farms, "删除");
        // The confirmation dialog must show the delete question before anything is removed.
        Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除该农场吗？", "the delete question");
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        // Waits for the adapter to empty, then checks through myFarms that the server no longer
        // lists the farm.
        Await.until(() -> farms.adapter.getData().isEmpty());
        assertTrue(myFarms().isEmpty());
    }

    /** A farm's introduction edited on the farm form is saved and shown in my farms, its crop kept. */
    @Test
    public void editedIntroductionIsShown() throws Exception {
        farmerWithOneFarm();
        MyCroplandActivity farms = Robolectric.buildActivity(MyCroplandActivity.class).setup().get();
        Await.until(() -> farms.adapter.getData().size() == 1);
        Screens.tap(farms, "编辑");
        // The edit tap is read with getNextStartedActivity, and the intent must carry the farm's
        // server id and crop name.
        Intent edit = shadowOf(farms).getNextStartedActivity();
        assertEquals(myFarms().get(0).getId(), edit.getStringExtra("farmId"));
        assertEquals("小麦", edit.getStringExtra("cropName"));

        EditFarmInfoActivity form = Robolectric.buildActivity(EditFarmInfoActivity.class, edit).setup().get();
        ((EditText) form.findViewById(R.id.et_introduce)).setText("水浇地，二十亩");
        Screens.tap(form, "保存");
        Await.until(form::isFinishing);

        // Delivers RESULT_OK to the farm list as if the form had returned, which must make the
        // list reload.
        shadowOf(farms).receiveResult(edit, Activity.RESULT_OK, null);
        Await.until(() -> "水浇地，二十亩".equals(farms.adapter.getData().get(0).getFarmIntro()));
        RecyclerView list = laidOut(farms.findViewById(R.id.rvCropland));
        // The first row shows the new introduction, while its crop name stays 小麦.
        assertEquals("水浇地，二十亩", ((TextView) list.getChildAt(0).findViewById(R.id.tvCropInfo)).getText().toString());
        assertEquals("小麦", ((TextView) list.getChildAt(0).findViewById(R.id.tvCropName)).getText().toString());
    }

    /** "add" opens the farm form titled for adding, for a result. */
    @Test
    public void addOpensTheFarmForm() throws Exception {
        farmerWithOneFarm();
        MyCroplandActivity farms = Robolectric.buildActivity(MyCroplandActivity.class).setup().get();
        Screens.tap(farms, "添加农场");
        Intent form = SplashConsentTest.awaitStarted();
        assertEquals(PeasantPerfectActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("添加农场信息", form.getStringExtra("title"));
        // The add form gets the signed-in user's id from the login record and the title for
        // adding.
        assertEquals(UserManager.INSTANCE.getLogin().getAppUser().getId(), form.getStringExtra("userId"));
    }

    /** Logged out, the farms entry of the "me" tab goes to login. */
    @Test
    public void loggedOutFarmsEntryOpensLogin() throws Exception {
        // UserManager.layout() is called first so that the me tab is built with no signed-in user.
        UserManager.INSTANCE.layout();
        // R.id.rl is the me tab's farms entry, and with no user signed in it must lead to
        // LoginActivity.
        meTab().findViewById(R.id.rl).performClick();
        assertEquals(LoginActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
    }

    /** The farm chooser lists my farm and an add tile; picking the farm sends it out and closes. */
    @Test
    public void choosingAFarmSendsItOut() throws Exception {
        farmerWithOneFarm();
        MyCroplandChooseActivity chooser = Robolectric.buildActivity(MyCroplandChooseActivity.class).setup().get();
        // Two entries are expected: the one farm, followed by the add tile at index 1.
        Await.until(() -> chooser.crops.size() == 2);
        assertTrue(chooser.crops.get(1).isAdd());

        Screens.tap(chooser, "小麦");
        // Picking the farm posts its id on the bus and finishes the chooser.
        assertEquals(myFarms().get(0).getId(), chosen.getData().getId());
        assertTrue(chooser.isFinishing());
    }
}

/*
 * Drives the farm form: picking a point on the map, picking a crop, and confirming to create the
 * farm on the server. open sets up an account and starts PeasantPerfectActivity with its userId
 * and a title; pickPoint runs the map screen for request 105 and feeds its result back to the
 * form, and pickCrop opens the crop picker, which the form only allows after a point is picked.
 * Results are checked on the form's rows, on the map screen's result and, for creation, by asking
 * the server for the user's croplands.
 */
package com.dalbenor.weather.ui.login;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.TabApiService;
import app.listener.MapSelectPointClickListener;
import app.network.ApiClient;
import com.amap.api.maps.model.LatLng;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.CropModel2;
import com.norsarel.libnetwork.model.QuestionMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Complete the farmer profile / add a farm, with the map point picker and the crop picker. */
@RunWith(RobolectricTestRunner.class)
public class PeasantPerfectActivityTest extends BackendTest {

    private static PeasantPerfectActivity open(String phone) {
        // The userId extra comes from the account SignedIn.user sets up, so the farm belongs to
        // that account.
        String userId = SignedIn.user(phone, "农户").getAppUser().getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeasantPerfectActivity.class)
                .putExtra("userId", userId).putExtra("title", "添加农场");
        return Robolectric.buildActivity(PeasantPerfectActivity.class, intent).setup().get();
    }

    private static ShadowActivity.IntentForResult awaitForResult(Activity screen) {
        // The one-element array lets the lambda keep what it polled;
        // getNextStartedActivityForResult removes the request it returns, so it must be kept on
        // the poll that sees it.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        Await.until(() -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /**
     * Runs the map picker as a real activity from the form's request, taps a point through
     * MapSelectPointClickListener, confirms, and returns the map's result code and intent to the
     * form with receiveResult, so the form handles them as an activity result.
     */
    static MapSelectPointActivity pickPoint(PeasantPerfectActivity perfect, double lat, double lon) {
        Screens.tap(perfect, "种植位置");
        ShadowActivity.IntentForResult started = awaitForResult(perfect);
        // The form must ask for the map point under request code 105.
        assertEquals(105, started.requestCode);
        MapSelectPointActivity map = Robolectric.buildActivity(MapSelectPointActivity.class, started.intent).setup().get();
        new MapSelectPointClickListener(map).onMapClick(new LatLng(lat, lon));
        Screens.tap(map, "确定");
        // The confirmed point comes back with the village the server finds for it, so the map
        // screen closes only after that reply.
        Await.until(map::isFinishing);
        shadowOf(perfect).receiveResult(started.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return map;
    }

    /**
     * Opens the crop picker from the crop row, clicks the item at position and confirms with the
     * head bar's right text; the picker must close at once.
     */
    static void pickCrop(Activity screen, int position) throws Exception {
        Screens.tap(screen.findViewById(R.id.tv_2_des));
        Intent next = SplashConsentTest.awaitStarted();
        // Screens started earlier, such as the map screen of pickPoint, can still be queued, so
        // they are skipped until the crop picker's intent turns up.
        while (next != null && next.getComponent().getClassName().equals(MapSelectPointActivity.class.getName())) {
            next = SplashConsentTest.awaitStarted();
        }
        assertEquals(PeasantSelectCropsActivity.class.getName(), next.getComponent().getClassName());
        PeasantSelectCropsActivity crops = Robolectric.buildActivity(PeasantSelectCropsActivity.class, next).setup().get();
        RecyclerView offered = crops.findViewById(R.id.rvChildrenSpeciality);
        // The position must exist in the loaded list, or the view holder lookup below has nothing
        // to click.
        assertTrue(offered.getAdapter().getItemCount() > position);
        offered.findViewHolderForAdapterPosition(position).itemView.performClick();
        crops.getHeadBar().rightText.performClick();
        assertTrue(crops.isFinishing());
    }

    private static List<CropModel2> myFarms() throws Exception {
        // The suspend getMyCropland is called through runBlocking with an empty context, so the
        // test reads the server's list synchronously.
        BaseModel<List<CropModel2>> reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.INSTANCE.create(TabApiService.class).getMyCropland(cont));
        return reply.getData();
    }

    /** A point tapped on the map is confirmed with the village the server finds for it. */
    @Test
    public void mapPointComesBackWithItsVillage() {
        PeasantPerfectActivity perfect = open("13900000071");
        MapSelectPointActivity map = pickPoint(perfect, 30.55, 112.28);

        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        QuestionMap point = shadowOf(map).getResultIntent().getParcelableExtra("data");
        // These are the backend's answers for the point 30.55, 112.28; the form shows the village
        // on its first row and keeps the group id as its selection.
        assertEquals("10101001", point.getGroupid());
        assertEquals(30.55f, point.getLat(), 0.001f);
        assertEquals("柳溪镇", ((TextView) perfect.findViewById(R.id.tv_1_des)).getText().toString());
        assertEquals("10101001", perfect.getSelectedGroupId());
    }

    /** Confirming without a point is refused; the crop row needs a place first. */
    @Test
    public void confirmWithoutPointOrCropWithoutPlaceIsRefused() {
        PeasantPerfectActivity perfect = open("13900000072");
        // Before any point is picked, the crop row refuses at once with a toast.
        Screens.tap(perfect.findViewById(R.id.tv_2_des));
        assertEquals("请先选择位置", toast());

        Screens.tap(perfect, "种植位置");
        // The map screen is built from the form's request but confirmed without a tapped point, so
        // it must refuse and stay open.
        MapSelectPointActivity map = Robolectric.buildActivity(MapSelectPointActivity.class, awaitForResult(perfect).intent).setup().get();
        Screens.tap(map, "确定");
        assertEquals("请先选择种植位置", toast());
        assertFalse(map.isFinishing());
    }

    /** The crop picker offers the region's crops and hands the picked one back to the form. */
    @Test
    public void pickedCropIsShownOnTheForm() throws Exception {
        PeasantPerfectActivity perfect = open("13900000073");
        // A point comes first because the crop row refuses without one.
        pickPoint(perfect, 31.08, 113.0);
        pickCrop(perfect, 1);

        assertNotNull(perfect.getSelectedCrop());
        // The form shows the picked crop's name on its crop row.
        assertEquals(perfect.getSelectedCrop().getCropName(), ((TextView) perfect.findViewById(R.id.tv_2_des)).getText().toString());
    }

    /** Place and crop picked, confirming creates the farm there and closes with RESULT_OK. */
    @Test
    public void confirmingCreatesTheFarm() throws Exception {
        PeasantPerfectActivity perfect = open("13900000074");
        pickPoint(perfect, 30.48, 112.35);
        pickCrop(perfect, 0);
        String crop = perfect.getSelectedCrop().getCropName();

        Screens.tap(perfect, "确定");
        Await.until(perfect::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(perfect).getResultCode());
        // The new account then has exactly one farm, in the village the server finds for the
        // point, with the picked crop.
        List<CropModel2> farms = myFarms();
        assertEquals(1, farms.size());
        assertEquals("石桥镇", farms.get(0).getXzname());
        assertEquals(crop, farms.get(0).getFarmCropname());
    }

    /** A farm that the server refuses (no crop picked) shows its reason, and the form stays open. */
    @Test
    public void refusedFarmShowsTheReason() {
        PeasantPerfectActivity perfect = open("13900000076");
        pickPoint(perfect, 30.48, 112.35);

        Screens.tap(perfect, "确定");
        // The server's reason arrives in a toast that may carry more text, so only containment is
        // checked.
        Await.until(() -> toast() != null && toast().contains("请选择作物"));
        assertFalse(perfect.isFinishing());
    }

    /** The map-select form hands the crops it loaded to the crop picker and shows the pick. */
    @Test
    public void mapselectFormHandsItsCropsToThePicker() throws Exception {
        String userId = SignedIn.user("13900000075", "农户").getAppUser().getId();
        // PeasantMapselectActivity gets only a userId and loads its crop list itself; the test
        // waits until that list is filled before picking.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeasantMapselectActivity.class).putExtra("userId", userId);
        PeasantMapselectActivity form = Robolectric.buildActivity(PeasantMapselectActivity.class, intent).setup().get();
        Await.until(() -> !form.getCropList().isEmpty());
        pickCrop(form, 2);

        // The picker hands back the form's own crop at index 2, which the form keeps as its
        // selection and shows on the crop row.
        assertEquals(form.getCropList().get(2), form.getSelectedCrop());
        assertEquals(form.getCropList().get(2).getCropName(), ((TextView) form.findViewById(R.id.tv_2_des)).getText().toString());
    }
}

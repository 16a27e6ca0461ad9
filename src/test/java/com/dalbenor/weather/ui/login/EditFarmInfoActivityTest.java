/*
 * Tests the farm edit screen against the test backend. open() signs in a user with the given phone
 * and creates one farm through the farm API. It then starts the screen with that farm's id, area
 * code, crop and introduction as extras. Each test uses its own phone, so the checks after saving
 * read entry 0 of getMyCropland as that farm.
 */
package com.dalbenor.weather.ui.login;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;
import static com.dalbenor.weather.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.hb.tbm.BackendTest;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import app.api.FarmApi;
import app.api.TabApiService;
import app.network.ApiClient;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.CropModel2;
import com.norsarel.libnetwork.vo.BaseVoKt;
import com.norsarel.libnetwork.vo.PlantInfoVo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edit a farm's crop and introduction. */
@RunWith(RobolectricTestRunner.class)
public class EditFarmInfoActivityTest extends BackendTest {

    private static EditFarmInfoActivity open(String phone) throws Exception {
        String uid = SignedIn.user(phone, "农户").getAppUser().getId();
        // The fourth value, '10101001', is the same area code passed to the screen below. The
        // backend returns the new farm's id as the response data.
        PlantInfoVo farm = new PlantInfoVo(uid, "101", "", "10101001", null, null);
        BaseModel<String> created = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ApiClient.INSTANCE.create(FarmApi.class).submitFarmLocation(BaseVoKt.toRequestBody(farm), cont));
        String farmId = created.getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFarmInfoActivity.class)
                .putExtra("farmId", farmId).putExtra("areaCode", "10101001")
                .putExtra("cropName", "小麦").putExtra("farmInfo", "三亩小麦");
        return Robolectric.buildActivity(EditFarmInfoActivity.class, intent).setup().get();
    }

    /** The form shows the farm's crop and introduction; saving stores the new introduction and closes with RESULT_OK. */
    @Test
    public void savingTheEditReportsAndCloses() throws Exception {
        EditFarmInfoActivity edit = open("13900000091");
        // The form shows the cropName and farmInfo extras: '小麦' in tv_2_des and '三亩小麦' in
        // et_introduce.
        assertEquals("小麦", ((TextView) edit.findViewById(R.id.tv_2_des)).getText().toString());
        assertEquals("三亩小麦", ((TextView) edit.findViewById(R.id.et_introduce)).getText().toString());
        type(edit, R.id.et_introduce, "改种水稻");

        Screens.tap(edit, "保存");
        // Saving is asynchronous, so the toast and RESULT_OK are checked once the screen finishes.
        // The backend must then hold the new introduction with the crop unchanged.
        Await.until(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        BaseModel<List<CropModel2>> farms = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.INSTANCE.create(TabApiService.class).getMyCropland(cont));
        assertEquals("改种水稻", farms.getData().get(0).getFarmIntro());
        assertEquals("小麦", farms.getData().get(0).getFarmCropname());
    }

    /** The crop row offers the crops of the farm's county in the crop picker; the picked one is shown and saved. */
    @Test
    public void cropRowPicksANewCrop() throws Exception {
        EditFarmInfoActivity edit = open("13900000092");
        Screens.tap(edit, "种植作物");
        // Tapping the crop row starts the crop picker. Its list must offer exactly as many crops
        // as the edit screen's getCropList holds.
        Intent next = SplashConsentTest.awaitStarted();
        assertEquals(PeasantSelectCropsActivity.class.getName(), next.getComponent().getClassName());
        PeasantSelectCropsActivity crops = Robolectric.buildActivity(PeasantSelectCropsActivity.class, next).setup().get();
        RecyclerView offered = crops.findViewById(R.id.rvChildrenSpeciality);
        assertEquals(edit.getCropList().size(), offered.getAdapter().getItemCount());
        // At least two crops are required, so position 1 exists to pick.
        assertTrue(edit.getCropList().size() > 1);

        offered.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The picker's head-bar right text confirms the choice. The edit screen must show that
        // crop's name and store the crop in its crop field.
        crops.getHeadBar().rightText.performClick();
        assertEquals(edit.getCropList().get(1).getCropName(), ((TextView) edit.findViewById(R.id.tv_2_des)).getText().toString());
        assertEquals(edit.getCropList().get(1), edit.crop);

        Screens.tap(edit, "保存");
        Await.until(edit::isFinishing);
        BaseModel<List<CropModel2>> farms = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.INSTANCE.create(TabApiService.class).getMyCropland(cont));
        // After saving, the backend's farm carries the picked crop's name.
        assertEquals(edit.getCropList().get(1).getCropName(), farms.getData().get(0).getFarmCropname());
    }
}

/*
 * Exercises the expert profile form: its required-field checks, the four-level address picker in a
 * dialog, and the speciality picker whose pick is submitted to the server. open sets up an account
 * with SignedIn.user and starts SpecialistPerfectActivity with its userId. withText searches a
 * view tree for an exact label, which pickRank and pick use to click items found by their text.
 * RecyclerViews are measured and laid out by hand before their rows are looked up, and the saved
 * profile is confirmed by reading the user back from the server with runBlocking.
 */
package com.dalbenor.weather.ui.login;

import static com.dalbenor.weather.ui.login.LoginActivityTest.toast;
import static com.dalbenor.weather.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.TabApiService;
import app.network.ApiClient;
import com.dalbenor.weather.R;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.Login;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The expert profile with its specialities picked from the expert catalog. */
@RunWith(RobolectricTestRunner.class)
public class SpecialistPerfectActivityTest extends BackendTest {

    private static SpecialistPerfectActivity open(String phone) {
        String userId = SignedIn.user(phone, "农户").getAppUser().getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialistPerfectActivity.class).putExtra("userId", userId);
        return Robolectric.buildActivity(SpecialistPerfectActivity.class, intent).setup().get();
    }

    /**
     * Depth-first: returns the first TextView whose whole text equals text, checking a view before
     * its children, and null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the rank chooser from its row and confirms it through the 确定 label found anywhere in
     * the window's view tree; the tests expect the choice to come out as 研究员.
     */
    private static void pickRank(SpecialistPerfectActivity screen) {
        screen.findViewById(R.id.ctl_3).performClick();
        withText(screen.getWindow().getDecorView(), "确定").performClick();
    }

    /** Unit, rank and specialities are required in turn, each with its own message. */
    @Test
    public void unitRankAndSpecialitiesAreRequired() {
        SpecialistPerfectActivity screen = open("13900000101");
        // Each tap stops at the first missing field, so the messages come in turn: unit, rank,
        // then specialities.
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写所在单位", toast());
        type(screen, R.id.tv_2_des, "农科院");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择职级", toast());
        pickRank(screen);
        assertEquals("研究员", ((TextView) screen.findViewById(R.id.tv_3_des)).getText().toString());
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择擅长领域", toast());
    }

    /** The address row's picker goes from province to town and puts the four levels on the form. */
    @Test
    public void addressPickerFillsTheFourLevels() {
        SpecialistPerfectActivity screen = open("13900000103");
        screen.findViewById(R.id.ctl_1).performClick();
        // The address picker opens as a dialog, taken here as the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView places = sheet.findViewById(R.id.recycler_view);
        // Picking the fourth level closes the dialog and fills the row with the four names joined
        // without separators.
        pick(places, "青禾省", "麦田市", "东坡县", "柳溪镇");
        assertFalse(sheet.isShowing());
        assertEquals("青禾省麦田市东坡县柳溪镇", ((TextView) screen.findViewById(R.id.tv_1_des)).getText().toString());
    }

    private static void pick(RecyclerView places, String... names) {
        // Before each name the list is measured and laid out at 1000 by 2000 so the rows of the
        // current level are bound; clicking the row holding that name moves the picker one level
        // down.
        for (String name : names) {
            places.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            places.layout(0, 0, 1000, 2000);
            places.findContainingItemView(withText(places, name)).performClick();
        }
    }

    /** Going back to the city tab after a county is chosen clears the county, so the picker goes down to a town again. */
    @Test
    public void cityTabAfterACountyPicksDownToATownAgain() {
        SpecialistPerfectActivity screen = open("13900000104");
        screen.findViewById(R.id.ctl_1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView places = sheet.findViewById(R.id.recycler_view);
        pick(places, "青禾省", "麦田市", "东坡县");
        // The city tab goes back to the city level, after which county and town must be picked
        // again before the dialog closes.
        sheet.findViewById(R.id.city).performClick();
        pick(places, "麦田市", "东坡县", "柳溪镇");
        assertFalse(sheet.isShowing());
        assertEquals("青禾省麦田市东坡县柳溪镇", ((TextView) screen.findViewById(R.id.tv_1_des)).getText().toString());
    }

    /** A speciality picked from the expert catalog joins the profile, which the server then keeps. */
    @Test
    public void pickedSpecialityIsSubmittedWithTheProfile() throws Exception {
        SpecialistPerfectActivity screen = open("13900000102");
        type(screen, R.id.tv_2_des, "农科院");
        pickRank(screen);
        screen.findViewById(R.id.ctl_4).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polling removes the queued request, so the array keeps the speciality picker's request
        // for the checks below.
        Await.until(() -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        assertEquals(101, started[0].requestCode);
        SelectSpecialityActivity picker = Robolectric.buildActivity(SelectSpecialityActivity.class, started[0].intent).setup().get();
        RecyclerView parents = picker.findViewById(R.id.rvParentSpeciality);
        Await.until(() -> parents.getAdapter() != null && parents.getAdapter().getItemCount() > 0);
        // measure(0, 0) passes UNSPECIFIED specs; the explicit layout then binds rows so the first
        // view holder exists.
        parents.measure(0, 0);
        parents.layout(0, 0, 1000, 2000);
        parents.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView children = picker.findViewById(R.id.rvChildrenSpeciality);
        children.measure(0, 0);
        children.layout(0, 0, 1000, 2000);
        // The name is read from the view model before the click, since the click closes the picker
        // and the form must then show this name.
        String name = picker.getViewModel().getObservableQuestionChildrenList().get(0).getCropName();
        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(name, ((TextView) screen.findViewById(R.id.tv_4_des)).getText().toString());

        screen.findViewById(R.id.tv_confirm).performClick();
        Await.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // After the form closes with RESULT_OK, the user is read back through the suspend
        // getJiFen, and its remark must be "1".
        BaseModel<Login> me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.INSTANCE.create(TabApiService.class).getJiFen(cont));
        assertEquals("1", me.getData().getRemark());
    }
}

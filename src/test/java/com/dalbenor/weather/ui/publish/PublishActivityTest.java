/*
 * Checks PublishActivity under Robolectric: the publishType extra, 0 to 3, picks the title and the
 * form fragment held in currentFragment; an option row fills its choices from an ItemsDialog; and
 * the market list's publish button opens the supply form and reloads when given RESULT_OK. Each
 * test starts with the router on the current application and a farmer signed in. open builds the
 * form straight from an intent, and row forces a RecyclerView through layout so that the row at a
 * position exists to be clicked.
 */
package com.dalbenor.weather.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.lib_base.dialog.ItemsDialog;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.fragment.PublishDemandFragment;
import com.dalbenor.weather.ui.publish.fragment.PublishFarmWorkFragment;
import com.dalbenor.weather.ui.publish.fragment.PublishMachineryFragment;
import com.dalbenor.weather.ui.publish.fragment.PublishSupplyFragment;
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivity;
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivityTest;
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Posted;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.PrineVanModel;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The publish screen builds the form of its publishType, fills option lists from the stand-in, and a publish reloads the market list. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        SignedIn.farmer();
    }

    /**
     * Only publishType is put on the intent; setup runs create, start and resume, so the chosen
     * form is in place when this returns.
     */
    private static PublishActivity open(int type) {
        return Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("publishType", type)).setup().get();
    }

    /**
     * RecyclerView creates view holders only during layout, and nothing lays the list out in a
     * test, so it is measured and laid out at 1080 by 3000 pixels first; a position that does not
     * fit in that height has no holder, and itemView then throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachPublishTypeOpensItsForm() {
        PublishActivity demand = open(0);
        assertEquals("发布需求", demand.getBinding().publishTitle.getText().toString());
        assertTrue(demand.currentFragment instanceof PublishDemandFragment);
        assertTrue(open(1).currentFragment instanceof PublishSupplyFragment);
        PublishActivity machinery = open(2);
        assertEquals("发布找农机", machinery.getBinding().publishTitle.getText().toString());
        assertTrue(machinery.currentFragment instanceof PublishMachineryFragment);
        PublishActivity farmWork = open(3);
        assertEquals("发布找农活", farmWork.getBinding().publishTitle.getText().toString());
        assertTrue(farmWork.currentFragment instanceof PublishFarmWorkFragment);
    }

    @Test
    public void optionListComesFromTheStandInAndThePickShows() {
        PublishActivity activity = open(2);
        View machineType = activity.findViewById(R.id.machine_type_item);
        Screens.tap(activity, "农机类型 *");
        // The test waits until the latest dialog is an ItemsDialog, the one the tap on the
        // machinery type row opens.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ItemsDialog);
        ItemsDialog<?> dialog = (ItemsDialog<?>) ShadowDialog.getLatestDialog();
        // Position 1 is the second option; clicking it puts 播种机 into the row's select_value_text
        // and dismisses the dialog.
        row(dialog.findViewById(R.id.recycler), 1).performClick();

        assertEquals("播种机", ((TextView) machineType.findViewById(R.id.select_value_text)).getText().toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void publishButtonOpensTheSupplyFormAndItsResultReloadsTheList() {
        PrineVanListActivity market = Robolectric.buildActivity(PrineVanListActivity.class).setup().get();
        PrineVanSupplyFragment supply = PrineVanListActivityTest.page(market, PrineVanSupplyFragment.class);
        // A page counter of 2 means the first page of supplies has loaded, so the reload after the
        // result can be told apart from it.
        Await.until(() -> supply.getPage() == 2);

        PrineVanListActivityTest.tap(supply.getView(), "发布");
        // getNextStartedActivity takes the intent off the shadow's queue; the form activity itself
        // is never built in this test.
        Intent publish = shadowOf(market).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(1, publish.getIntExtra("publishType", -1));
        // The supply is posted straight to the form's URL with Posted.post instead of filling the
        // form, and the id returned is what the reloaded list must contain.
        String id = Posted.post(new PublishSupplyFragment().getUrl(), Map.of("title", "新麦", "typeId", "1",
                "groupid", "10101001", "phone", "13900000003", "supplyInfo", "新麦上市"));
        // Delivering RESULT_OK for the publish intent to the market activity, as a finished form
        // would, is what makes the supply list reload.
        shadowOf(market).receiveResult(publish, Activity.RESULT_OK, null);

        // Rows are cast to PrineVanModel to compare ids; the wait ends once the posted id is among
        // the adapter's data.
        Await.until(() -> supply.getChildAdapter().getData().stream().anyMatch(r -> id.equals(((PrineVanModel) r).getId())));
    }
}

/*
 * Drives the farm-work list screen under Robolectric against a backend. Each test posts works or
 * machine jobs through the backend, then builds the list activity; its "type" extra selects pager
 * page 0 for farm work or page 1 for machines. The test waits for a fragment's adapter to fill,
 * then taps filters, rows or the publish entry and checks the rows, labels and the detail screen
 * that opens. Rows are laid out by hand before they are read or tapped. Results from the city
 * picker or the publish form are fed back with receiveResult so the fragment reloads.
 */
package com.dalbenor.weather.ui.tab2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.PublishActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.BackendTest;
import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkDetailActivity;
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
import com.dalbenor.lib_base.dialog.ItemsDialog;
import com.dalbenor.weather.ui.publish.widget.PublishOptionView;
import org.robolectric.shadows.ShadowDialog;
import com.hb.tbm.Posted;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.FarmWorkDetailModel;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The farm-work / machine-work service lists, their filters and publish entry, and a work's detail. */
@RunWith(RobolectricTestRunner.class)
public class FarmWorkListActivityTest extends BackendTest {

    /**
     * Runs before every test, so each activity built below loads its lists under the current
     * application's router and a farmer session.
     */
    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        SignedIn.farmer();
    }

    /**
     * Posts one farm work with a fixed land type, need, work dates and phone, placed in the given
     * township through groupId. The returned string is compared with FarmWorkDetailModel.getId
     * below, so it serves as the new work's id.
     */
    private static String work(String township, String type, String price, String desc) {
        return Posted.post("farmwork/app/releaseFarmWork", Map.of("workType", type, "workPrice", price,
                "workDesc", desc, "groupId", township, "landType", "1", "workNeed", "拖拉机",
                "workStarttime", "2026-03-01", "workEndtime", "2026-03-05", "releasePhone", "13900000009"));
    }

    /**
     * Index 0 is the farm-work page and index 1 the machine page, matching the "type" extras 1 and
     * 2 used to open the activity.
     */
    private static FarmWorkFragment page(FarmWorkListActivity activity, int index) {
        return (FarmWorkFragment) activity.getFragments().get(index);
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at a fixed 1080 by 5000 first. A position that does not fit in that height has no holder,
     * and reading its itemView throws.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the words shown under root (a page of the pager, or the open filter list). */
    private static void tap(View root, String words) {
        Screens.tap(Screens.shown(root, words, words));
    }

    /**
     * Reads the text of the view with the given id inside the laid-out row at position.
     */
    private static String rowText(FarmWorkFragment fragment, int position, int id) {
        return ((TextView) row(fragment.getBinding().mRv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsWorksAndFiltersThemByTypeAndPrice() {
        work("10101001", "耕地", "120", "东坡耕地");
        work("10201001", "播种", "80", "北塘播种");
        work("10101002", "耕地", "60", "石桥耕地");
        FarmWorkListActivity activity = Robolectric.buildActivity(FarmWorkListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        FarmWorkFragment fragment = page(activity, 0);
        // Waits for at least the three posted rows and for the four type names. The type filter
        // list is built from those names and must be filled before it is tapped.
        Await.until(() -> fragment.getChildAdapter().getData().size() >= 3 && fragment.getTypeNames().size() == 4);
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        assertEquals("农活类型", fragment.getBinding().tvFarmType.getText().toString());

        tap(fragment.getView(), "农活类型");
        assertEquals(View.VISIBLE, fragment.getBinding().clFiltrate.getVisibility());
        // Two of the three posted works are 耕地 (priced 120 and 60), so this filter leaves exactly
        // two rows.
        tap(fragment.getBinding().mRvFiltrate, "耕地");
        Await.until(() -> fragment.getChildAdapter().getData().size() == 2);
        assertEquals("耕地", fragment.getBinding().tvFarmType.getText().toString());

        tap(fragment.getView(), "价格");
        tap(fragment.getBinding().mRvFiltrate, "从低到高");
        // Ascending price within 耕地 puts the 60 work (石桥耕地) before the 120 one.
        Await.until(() -> "石桥耕地".equals(((FarmWorkDetailModel) fragment.getChildAdapter().getData().get(0)).getWorkDesc()));
        assertEquals("60", rowText(fragment, 0, R.id.tvFarmPrice));
        assertEquals("120", rowText(fragment, 1, R.id.tvFarmPrice));

        // 重置 clears both filters, so the list returns to every work and the type label to its
        // placeholder.
        Screens.tap(activity, "重置");
        Await.until(() -> fragment.getChildAdapter().getData().size() >= 3);
        assertEquals("农活类型", fragment.getBinding().tvFarmType.getText().toString());
    }

    /** The machine page filters by area, opens a machine's detail, 重置 lists every area again, and area plus machine type list that type's machines. */
    @Test
    public void machinePageFiltersByAreaAndOpensAMachineDetail() throws Exception {
        Posted.post("farmmachinework/app/releaseFarmMachineWork", Map.of("machineType", "1", "workType", "耕地",
                "machinePrice", "200", "groupId", "10201002", "releasePhone", "13900000008"));
        Posted.post("farmmachinework/app/releaseFarmMachineWork", Map.of("machineType", "2", "workType", "播种",
                "machinePrice", "90", "groupId", "10101001", "releasePhone", "13900000007"));
        Posted.post("farmmachinework/app/releaseFarmMachineWork", Map.of("machineType", "1", "workType", "耕地",
                "machinePrice", "150", "groupId", "10101001", "releasePhone", "13900000005"));
        FarmWorkListActivity activity = Robolectric.buildActivity(FarmWorkListActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        // Type 2 opens the activity on the machine page, pager index 1.
        FarmWorkFragment fragment = page(activity, 1);
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertEquals("农机类型", fragment.getBinding().tvFarmType.getText().toString());
        Await.until(() -> fragment.getChildAdapter().getData().size() >= 2);

        // The area filter starts the city picker instead of a drop-down; the picked city comes
        // back as a QuestionCity under "data".
        tap(fragment.getView(), "农机区域");
        Intent picker = SplashConsentTest.awaitStarted();
        assertEquals(RegisterCityPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", new QuestionCity("北塘县", "102010", null)));
        // Of the three machines, only the one in township 10201002 falls under county code 102010,
        // so one row is left.
        Await.until(() -> fragment.getChildAdapter().getData().size() == 1);
        assertEquals("北塘县", fragment.getBinding().tvFarmArea.getText().toString());
        assertEquals("耕地", rowText(fragment, 0, R.id.tvFarmTitle));

        row(fragment.getBinding().mRv, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The detail intent carries the page's type, which is 2 for machines.
        assertEquals(2, open.getIntExtra("type", 0));
        FarmWorkDetailActivity detail = Robolectric.buildActivity(FarmWorkDetailActivity.class, open).setup().get();
        // The machine detail titles itself with the machine type name and shows the machine price
        // and release phone. It hides the description block because no description was posted.
        Await.until(() -> "拖拉机".equals(detail.getBinding().tvMarketTitle.getText().toString()));
        assertEquals("200", detail.getBinding().tvMarketPrice.getText().toString());
        assertEquals("13900000008", detail.getBinding().tvMarketPhone1.getText().toString());
        assertEquals(View.GONE, detail.getBinding().tvMarketDesc.getVisibility());

        // 重置 lists every area again, so at least two rows come back and the area label returns to
        // its placeholder.
        Screens.tap(activity, "重置");
        Await.until(() -> fragment.getChildAdapter().getData().size() >= 2);
        assertEquals("农机区域", fragment.getBinding().tvFarmArea.getText().toString());

        // 东坡县 + 拖拉机 lists 柳溪镇's 拖拉机 alone, not its 播种机.
        tap(fragment.getView(), "农机区域");
        shadowOf(activity).receiveResult(SplashConsentTest.awaitStarted(), Activity.RESULT_OK,
                new Intent().putExtra("data", new QuestionCity("东坡县", "101010", null)));
        // County 101010 covers township 10101001, so its two machines (90 and 150) are listed and
        // the 200 machine from 10201002 is not. Here getWorkPrice carries the machine price.
        Await.until(() -> fragment.getChildAdapter().getData().size() >= 2 && fragment.getChildAdapter().getData().stream()
                .noneMatch(w -> "200".equals(((FarmWorkDetailModel) w).getWorkPrice())));
        tap(fragment.getView(), "农机类型");
        tap(fragment.getBinding().mRvFiltrate, "拖拉机");
        Await.until(() -> fragment.getChildAdapter().getData().size() == 1);
        // Only the machine posted with machineType 1 in 10101001 remains, priced 150.
        assertEquals("150", rowText(fragment, 0, R.id.tvFarmPrice));
    }

    /**
     * Opens the selection dialog behind the form field with the given id and clicks the item at
     * position in its list.
     */
    private static void pick(Activity form, int id, int position) {
        // The dialog shown before the click is kept so the wait below accepts only a newer
        // ItemsDialog, not one left over from an earlier pick.
        Object before = ShadowDialog.getLatestDialog();
        form.findViewById(id).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ItemsDialog && ShadowDialog.getLatestDialog() != before);
        // The dialog's recycler is laid out through row before the item is clicked.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), position).performClick();
    }

    /** A machine job posted on the form, with 柳溪镇 picked as its place, shows that place in its row and its detail. */
    @Test
    public void postedMachineJobShowsItsPlace() {
        FarmWorkListActivity activity = Robolectric.buildActivity(FarmWorkListActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        FarmWorkFragment fragment = page(activity, 1);
        // A page number of 2 means the first page has loaded, so the fragment is idle before the
        // publish button is tapped.
        Await.until(() -> fragment.getPageNumber() == 2);
        // The upload image starts the publish form; its intent is kept so the result can be
        // returned to the list later.
        fragment.getBinding().ivUpImage.performClick();
        Intent toForm = shadowOf(activity).getNextStartedActivity();
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class, toForm).setup().get();
        pick(form, R.id.machine_type_item, 3);
        pick(form, R.id.machine_type_work_item, 3);
        ((PublishOptionView) form.findViewById(R.id.price_info_item)).getEditText().setText("260");
        ((PublishOptionView) form.findViewById(R.id.contact_phone_item)).getEditText().setText("13900000006");
        // The location field starts a city picker from the form, and the picked township is handed
        // straight back to the form.
        form.findViewById(R.id.machine_location_item).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", new QuestionCity("柳溪镇", "10101001", null)));
        Screens.tap(form, "发布");
        // Publishing finishes the form; the wait holds until it does.
        Await.until(form::isFinishing);

        // The list reads only the result code, so a null data intent is enough to make the
        // fragment reload and pick up the new job.
        shadowOf(activity).receiveResult(toForm, Activity.RESULT_OK, null);
        Await.until(() -> fragment.getChildAdapter().getData().stream().anyMatch(w -> "260".equals(((FarmWorkDetailModel) w).getWorkPrice())));
        // Other jobs may already be listed, so the new one is found by its 260 price.
        int position = fragment.getChildAdapter().getData().indexOf(fragment.getChildAdapter().getData().stream()
                .filter(w -> "260".equals(((FarmWorkDetailModel) w).getWorkPrice())).findFirst().get());
        // The row shows the full place name for township 10101001, expanded out to province, city,
        // county and town.
        assertEquals("青禾省麦田市东坡县柳溪镇", rowText(fragment, position, R.id.tvFarmDesc));
        row(fragment.getBinding().mRv, position).performClick();
        FarmWorkDetailActivity detail = Robolectric.buildActivity(FarmWorkDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The title shows the machine type picked at index 3 in the first dialog.
        Await.until(() -> "联合收割机".equals(detail.getBinding().tvMarketTitle.getText().toString()));
        assertEquals("青禾省麦田市东坡县柳溪镇", detail.getBinding().tvMarketAddress1.getText().toString());
    }

    @Test
    public void tappedWorkOpensItsDetail() {
        String id = work("10102001", "收割", "150", "南岭收割");
        // With no type extra, the activity opens on page 0, the farm-work list.
        FarmWorkListActivity activity = Robolectric.buildActivity(FarmWorkListActivity.class).setup().get();
        FarmWorkFragment fragment = page(activity, 0);
        Await.until(() -> !fragment.getChildAdapter().getData().isEmpty());
        // Earlier works can come before it in the list, so the posted work is located by the id
        // that work returned.
        int position = fragment.getChildAdapter().getData().indexOf(fragment.getChildAdapter().getData().stream()
                .filter(w -> id.equals(((FarmWorkDetailModel) w).getId())).findFirst().get());

        row(fragment.getBinding().mRv, position).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FarmWorkDetailActivity.class.getName(), open.getComponent().getClassName());
        FarmWorkDetailActivity detail = Robolectric.buildActivity(FarmWorkDetailActivity.class, open).setup().get();
        // The farm-work detail titles itself with the work description. It also shows the work
        // period set in work() and township 10102001 expanded to its full place name.
        Await.until(() -> "南岭收割".equals(detail.getBinding().tvMarketTitle.getText().toString()));
        assertEquals("150", detail.getBinding().tvMarketPrice.getText().toString());
        assertEquals("作业时间：2026-03-01至2026-03-05", detail.getBinding().tvMarketDesc.getText().toString());
        assertEquals("青禾省麦田市南岭县枫林镇", detail.getBinding().tvMarketAddress1.getText().toString());
    }

    @Test
    public void publishButtonOpensTheFarmWorkFormAndItsResultReloadsTheList() {
        work("10101002", "植保", "35", "石桥植保");
        FarmWorkListActivity activity = Robolectric.buildActivity(FarmWorkListActivity.class).setup().get();
        FarmWorkFragment fragment = page(activity, 0);
        // Waits until the first page has loaded before the publish entry is tapped.
        Await.until(() -> fragment.getPageNumber() == 2);

        tap(fragment.getView(), "发布");
        Intent publish = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        // publishType 3 selects the farm-work form.
        assertEquals(3, publish.getIntExtra("publishType", -1));
        // This work is posted directly, after the list has loaded, in place of what the form would
        // send. It can only appear in the list if the result triggers a reload.
        String id = work("10101001", "植保", "30", "柳溪植保");
        shadowOf(activity).receiveResult(publish, Activity.RESULT_OK, null);

        // Finding the new id in the list proves the fragment reloaded on RESULT_OK.
        Await.until(() -> fragment.getChildAdapter().getData().stream().anyMatch(w -> id.equals(((FarmWorkDetailModel) w).getId())));
    }
}

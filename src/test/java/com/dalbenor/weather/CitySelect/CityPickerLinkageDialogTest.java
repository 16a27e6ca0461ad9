/*
 * Robolectric tests of CityPickerLinkageDialog, opened from the machinery tab of MainActivity
 * against the BackendTest backend. The signed-in user's place fills the first three level tabs and
 * leaves the fourth at the default text, so the first list shown is the towns of that county.
 * openPicker clicks through to the dialog. It waits until the dialog holds exactly one child
 * fragment with a view, which is the list the tests read.
 */
package com.dalbenor.weather.CitySelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment;
import com.google.android.material.tabs.TabLayout;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The linked province, city, county and town dialog of the machinery page; the picked town loads that page. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerLinkageDialogTest extends BackendTest {

    /**
     * Collects the tab texts in tab order. A tab with no text gives the string "null", because
     * String.valueOf receives a null object.
     */
    private static List<String> tabTexts(TabLayout tabs) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        return texts;
    }

    /** Opens the machinery tab's place picker and waits for its first list. */
    private static CityPickerLinkageDialog openPicker(MainActivity main) {
        main.findViewById(R.id.mLlTab2).performClick();
        // After its button is clicked, the fragment at index 1 of getFragments is the machinery
        // tab.
        Tab2NewFragment machinery = (Tab2NewFragment) main.getFragments().get(1);
        Await.until(() -> machinery.getView() != null);
        machinery.getView().findViewById(R.id.tab2_llCurrentCrop2).performClick();
        // The dialog is found by tag in the tab fragment's child manager, the manager that added
        // it.
        CityPickerLinkageDialog dialog = (CityPickerLinkageDialog) machinery.getChildFragmentManager().findFragmentByTag("CityPickerLinkageDialog");
        Await.until(() -> dialog.getFragments().size() == 1 && dialog.getFragments().get(0).getView() != null);
        return dialog;
    }

    @Test
    public void userPlaceFillsTheTabsAndThePickedTownLoadsTheMachineryPage() {
        SignedIn.user("13900000791", "农机手");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CityPickerLinkageDialog dialog = openPicker(main);
        Tab2NewFragment machinery = (Tab2NewFragment) main.getFragments().get(1);
        assertEquals(List.of("湖北省", "稻香市", "北塘县", "请选择"), tabTexts(dialog.getBinding().cityLevelTab));

        RecyclerView towns = dialog.getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // The town list fills asynchronously, and the user's county has two towns.
        Await.until(() -> towns.getChildCount() == 2);
        assertEquals("荷塘镇", ((TextView) towns.getChildAt(0).findViewById(R.id.city_name)).getText().toString());
        // Tapping a town, the last level, closes the dialog and hands the place to the machinery
        // page.
        Screens.tap(dialog.requireDialog(), "白沙镇");

        Await.until(() -> !dialog.isAdded());
        TextView place = machinery.getView().findViewById(R.id.tab2_tvCurrentCrop2);
        // The page's place text changes only after the dialog has closed, so the test waits for
        // the full place text.
        Await.until(() -> "青禾省稻香市北塘县白沙镇".equals(place.getText().toString()));
    }

    /** A rotation while the dialog shows rebuilds the main screen without it, and it opens again. */
    @Test
    public void rotationClosesTheDialogAndItOpensAgain() {
        SignedIn.user("13900000792", "农机手");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openPicker(controller.get());

        // recreate destroys and rebuilds the activity as a configuration change does, and
        // controller.get then returns the new instance.
        controller.recreate();
        MainActivity main = controller.get();
        // Runs pending main-thread work, so the rebuild's fragment transactions have finished
        // before the lookup.
        ShadowLooper.idleMainLooper();
        // The dialog is not restored into the rebuilt tab's child manager.
        assertNull(((Tab2NewFragment) main.getFragments().get(1)).getChildFragmentManager().findFragmentByTag("CityPickerLinkageDialog"));
        // Opening the picker again fills the tabs from the user's place, the same as the first
        // time.
        assertEquals(List.of("湖北省", "稻香市", "北塘县", "请选择"), tabTexts(openPicker(main).getBinding().cityLevelTab));
    }
}

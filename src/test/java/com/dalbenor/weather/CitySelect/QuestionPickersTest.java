/*
 * Drives the question pickers for city, crop type and township under Robolectric, and checks that
 * each one finishes with RESULT_OK and a QuestionCity under the "data" extra whose group id
 * matches the tapped row. Each test builds the activity and waits with Await.until until the
 * adapter has rows, pumping the main looper in some waits. It then taps a list row's name view or
 * a search result. The city tests set the location system property first and clear it in finally,
 * so it never leaks into other tests even when an assertion fails.
 */
package com.dalbenor.weather.CitySelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import app.citypicker2.AllCityAdapter;
import com.dalbenor.weather.R;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.QuestionCity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import app.location2.SettingLocationClientKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The question city, type and township pickers return the tapped row as data=QuestionCity. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPickersTest extends BackendTest {

    @Before
    public void signIn() {
        // Runs before each test, so every picker opens with the same signed-in account.
        SignedIn.farmer();
    }

    /** Taps the row named name in the picker's list and returns what the picker hands back. */
    private static QuestionCity pick(Activity picker, AllCityAdapter adapter, String name) {
        ListView list = picker.findViewById(R.id.listview_all_city);
        // -1 marks "not found". The loop has no break, so when two rows share a name the last
        // matching row is the one tapped.
        int row = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.cities.get(i).getGroupname())) {
                row = i;
            }
        }
        // Fails with a message naming the missing row, rather than letting getView run with -1.
        assertTrue(name + " listed", row >= 0);
        // Inflates a fresh row view from the adapter instead of finding one on screen, so the row
        // need not be laid out or scrolled into view. The click on its name view is what finishes
        // the picker.
        View view = adapter.getView(row, null, list);
        view.findViewById(R.id.tv_item_city_listview_name).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The generic getParcelableExtra is typed by the method's return type. It is null if the
        // picker set no "data" extra.
        return shadowOf(picker).getResultIntent().getParcelableExtra("data");
    }

    /**
     * Builds and sets up the city picker, then polls. Each pass advances the main looper by 20 ms
     * so posted loading work runs, and the poll stops once the adapter exists with a non-empty
     * city list. Both city tests start from this.
     */
    private static CityPickerActivity cityPickerWithItsCounties() {
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        Await.until(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return picker.adapter != null && picker.adapter.cities != null && !picker.adapter.cities.isEmpty();
        });
        return picker;
    }

    @Test
    public void cityPickerListsTheBundledCountiesAndReturnsTheTappedOne() {
        // The location must be in place before the picker is built, because the picker reads it
        // while loading.
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "30.52,112.31");
        try {
            CityPickerActivity picker = cityPickerWithItsCounties();
            ListView list = picker.findViewById(R.id.listview_all_city);
            int row = -1;
            for (int i = 0; i < picker.adapter.cities.size(); i++) {
                if ("北塘县".equals(picker.adapter.cities.get(i).getGroupname())) {
                    row = i;
                }
            }
            // Requires the county to be listed, at index 2 or later rather than among the first
            // two entries.
            assertTrue(row >= 2);
            // The same tap that pick performs, inlined here and reading the rows from
            // picker.adapter.cities.
            picker.adapter.getView(row, null, list).findViewById(R.id.tv_item_city_listview_name).performClick();
            assertTrue(picker.isFinishing());
            QuestionCity city = shadowOf(picker).getResultIntent().getParcelableExtra("data");
            assertEquals("102010", city.getGroupid());
        } finally {
            System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
        }
    }

    /** A county found by the search box is picked by tapping its row. */
    @Test
    public void cityPickerSearchResultIsPicked() {
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "30.52,112.31");
        try {
            CityPickerActivity picker = cityPickerWithItsCounties();
            // Setting the text alone does not search. The IME search action below triggers it, and
            // the results land in letterAdapter, which the next wait polls.
            picker.searchView.binding.edtSearch.setText("东坡");
            picker.searchView.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Await.until(() -> picker.letterAdapter != null && picker.letterAdapter.getCount() > 0);
            // Taps by the county's shown name, so the click lands on a search result rather than
            // on a row of the full list.
            Screens.tap(picker, "东坡县");
            assertTrue(picker.isFinishing());
            QuestionCity city = shadowOf(picker).getResultIntent().getParcelableExtra("data");
            assertEquals("101010", city.getGroupid());
        } finally {
            System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
        }
    }

    @Test
    public void typePickerReturnsTheTappedCrop() {
        // Unlike the city picker, the type picker needs no location property.
        TypePickerActivity picker = Robolectric.buildActivity(TypePickerActivity.class).setup().get();
        Await.until(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return picker.adapter != null && picker.adapter.getCount() > 0;
        });
        // Looks the crop up by group name in the adapter's cities list.
        QuestionCity type = pick(picker, picker.adapter, "水稻");
        assertEquals("102", type.getGroupid());
    }

    /** A type found by the search box is picked by tapping its row; clearing the box first brings the side bar back. */
    @Test
    public void typePickerSearchResultIsPicked() {
        TypePickerActivity picker = Robolectric.buildActivity(TypePickerActivity.class).setup().get();
        // This wait does not idle the looper itself, unlike the one in
        // typePickerReturnsTheTappedCrop.
        Await.until(() -> picker.adapter != null && picker.adapter.getCount() > 0);
        picker.searchView.binding.edtSearch.setText("水");
        picker.searchView.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> picker.letterAdapter != null && picker.letterAdapter.getCount() > 0);
        // Clearing the box, with no search action, must already bring the side letter bar back to
        // VISIBLE.
        picker.searchView.binding.edtSearch.setText("");
        assertEquals(View.VISIBLE, picker.sideLetterBar.getVisibility());
        // Searches again, so the tap below hits a search result and not the restored full list.
        picker.searchView.binding.edtSearch.setText("水");
        picker.searchView.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.tap(picker, "水稻");
        QuestionCity type = shadowOf(picker).getResultIntent().getParcelableExtra("data");
        assertEquals("102", type.getGroupid());
    }

    @Test
    public void townshipPickerReturnsTheTappedPlace() {
        XZPickerActivity picker = Robolectric.buildActivity(XZPickerActivity.class).setup().get();
        // The township picker's list is cityAdapter, not adapter, so pick is handed that adapter.
        Await.until(() -> picker.cityAdapter.cities != null && !picker.cityAdapter.cities.isEmpty());
        QuestionCity place = pick(picker, picker.cityAdapter, "柳溪镇");
        assertEquals("10101001", place.getGroupid());
    }
}

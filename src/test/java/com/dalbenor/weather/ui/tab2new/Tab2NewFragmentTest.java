/*
 * Signs in a user with the "农机手" role, opens the second bottom tab of MainActivity and checks the
 * four rows its Tab2NewAdapter holds: weather head, suitability charts, grow-monitor gallery and
 * work shortcuts. openOperatorHome waits until all four rows exist and row 1 has suitability data.
 * row() scrolls a position into view before returning its item view, so every row check goes
 * through that wait first. A fixed location set through a system property is cleared after each
 * test together with LocationHelper's static state.
 */
package com.dalbenor.weather.ui.tab2new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab2.activity.FarmWorkListActivity;
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.hb.tbm.Await;
import app.location2.LocationHelper;
import app.location2.LocationInfo;
import app.location2.SettingLocationClientKt;
import org.junit.After;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.FarmSuatible;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The machine operator's home page. */
@RunWith(RobolectricTestRunner.class)
public class Tab2NewFragmentTest extends BackendTest {

    @After
    public void forgetThePlace() {
        // Removes the fixed coordinates and resets LocationHelper's static client and location, so
        // a later test does not start from this test's place.
        System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
    }

    private static MainActivity openOperatorHome(String phone) {
        // Each test signs in its own phone number with the same role before the activity is built.
        SignedIn.user(phone, "农机手");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mLlTab2 is the tab button whose page is fragment index 1, which rows() reads.
        main.findViewById(R.id.mLlTab2).performClick();
        // Data arrives asynchronously, so the wait needs the list, exactly four rows and a
        // non-empty suitability list in row 1 before any test reads them.
        Await.until(() -> rows(main) != null && rows(main).getAdapter().getItemCount() == 4
                && !((Tab2NewAdapter) rows(main).getAdapter()).getData().get(1).getFarmSuitables().isEmpty());
        return main;
    }

    private static RecyclerView rows(MainActivity main) {
        // The fragment's view is null until it is created; returning null lets the wait in
        // openOperatorHome treat that as not ready yet.
        View page = main.getFragments().get(1).getView();
        return page == null ? null : page.findViewById(R.id.mRv);
    }

    private static View row(MainActivity main, int position) {
        RecyclerView list = rows(main);
        // Rows off screen have no view holder, so the list scrolls first and the wait holds until
        // a layout pass has bound that position.
        list.scrollToPosition(position);
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Today's weather (the rain's humidity in per cent), one suitability chart per work type with bar heights from the day's rating, cached. */
    @Test
    public void showsWeatherAndSuitabilityChartsOfTheOperatorsPlace() {
        // the operator is at 荷塘镇 in 北塘县, where it rains
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "31.08,113.00");
        // The property gives the location client the fixed coordinates "31.08,113.00"; start(null)
        // begins locating and the wait holds until a nonzero latitude is set.
        LocationHelper.INSTANCE.start(null);
        Await.until(() -> LocationHelper.location.latitude != 0);
        MainActivity main = openOperatorHome("13900000351");
        assertTrue(main.getFragments().get(1) instanceof Tab2NewFragment);
        // the page shows the cached weather of an earlier place first, then the answer for this one
        Await.until(() -> "85%".equals(((TextView) row(main, 0).findViewById(R.id.tvWeather3Value)).getText().toString()));
        List<MainTab1MixModel> data = ((Tab2NewAdapter) rows(main).getAdapter()).getData();
        // The head model's weather text must be non-empty and equal to what tvTodayTemp shows.
        String weather = data.get(0).getTab2HeadNew().getWeather();
        assertFalse(weather.isEmpty());
        assertEquals(weather, ((TextView) row(main, 0).findViewById(R.id.tvTodayTemp)).getText().toString());
        assertEquals("85%", ((TextView) row(main, 0).findViewById(R.id.tvWeather3Value)).getText().toString());
        String place = ((TextView) main.getFragments().get(1).getView().findViewById(R.id.tab2_tvCurrentCrop2)).getText().toString();
        // The JSON cached under KEY_MAIN_TAB2_NEW_CACHE_JSON must contain the place name shown in
        // tab2_tvCurrentCrop2, so the answer for this place was written to the cache.
        assertTrue(MMKVUtils.INSTANCE.getString("KEY_MAIN_TAB2_NEW_CACHE_JSON", "").contains(place));

        List<FarmSuatible> suitables = data.get(1).getFarmSuitables();
        ViewGroup charts = row(main, 1).findViewById(R.id.chart_layout);
        // One chart view is added to chart_layout for each suitability entry.
        assertEquals(suitables.size(), charts.getChildCount());
        FarmSuatible first = suitables.get(0);
        assertEquals(first.getType(), ((TextView) charts.getChildAt(0).findViewById(R.id.type_name)).getText().toString());
        BarChart chart = charts.getChildAt(0).findViewById(R.id.barchart);
        // The first chart has one bar for each time slot of the first entry.
        assertEquals(first.getTime().size(), chart.getData().getEntryCount());
        // Bars start at x = 1: entry index 1 has height 2, and the formatter maps value 1 to time
        // slot 0, so x = n is labelled with slot n - 1.
        assertEquals(2f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(first.getTime().get(0), chart.getXAxis().getValueFormatter().getFormattedValue(1f));
    }

    /** The grow-monitor gallery holds the place's images and a tap previews them; the shortcuts open the work-service lists. */
    @Test
    public void galleryShowsGrowImagesAndShortcutsOpenWorkLists() throws Exception {
        MainActivity main = openOperatorHome("13900000352");
        List<MainTab1MixModel> data = ((Tab2NewAdapter) rows(main).getAdapter()).getData();
        assertFalse(data.get(2).getGrowMonitors().isEmpty());
        androidx.viewpager.widget.ViewPager gallery = row(main, 2).findViewById(R.id.avp_grow);
        // The gallery pager has one page for each grow-monitor image.
        assertEquals(data.get(2).getGrowMonitors().size(), gallery.getAdapter().getCount());
        Screens.openPicker(gallery.getChildAt(0).findViewById(R.id.ivGrow));
        // Here the started intent is read from the activity's shadow, since the gallery and
        // shortcuts start screens from main.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertTrue(preview.getComponent().getClassName().contains("PictureSelector"));
        // The first image opens the preview at position 0; -1 as default makes a missing extra
        // fail.
        assertEquals(0, preview.getIntExtra("com.luck.picture.lib.current_preview_position", -1));

        Screens.tap(Screens.shown(row(main, 3), "找农活", "the farm-work shortcut"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FarmWorkListActivity.class.getName(), next.getComponent().getClassName());
        // The "type" extra tells the list kinds apart: 1 for "找农活", 2 for "找农机"; the default 0
        // makes a missing extra fail.
        assertEquals(1, next.getIntExtra("type", 0));
        Screens.tap(Screens.shown(row(main, 3), "找农机", "the machine-work shortcut"));
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
        Screens.tap(Screens.shown(row(main, 3), "交易市场", "the market shortcut"));
        assertEquals(PrineVanListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tapping the selected tab again scrolls the page back to the top. */
    @Test
    public void reselectingTheTabScrollsToTheTop() {
        MainActivity main = openOperatorHome("13900000353");
        // Reaching row 3 scrolls the list, so the first visible row is past 0 before the reselect.
        row(main, 3);
        LinearLayoutManager layout = (LinearLayoutManager) rows(main).getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // Clicking the already selected tab again is the reselect; the scroll back is waited for
        // because it may finish after the click.
        main.findViewById(R.id.mLlTab2).performClick();
        Await.until(() -> layout.findFirstVisibleItemPosition() == 0);
    }
}

/*
 * Opens the registration city picker the way the app does: it navigates the ARouter path
 * "/act/register/city", captures the started intent and builds the activity from it. It then
 * checks the list: row 0 is the located-county header and rows from 1 on are county names in
 * order, and a row, the header or a search result each finish the activity with RESULT_OK and a
 * QuestionCity under "data". Location comes from a system property set in setUp and cleared after
 * the class. LocationHelper's static client and location are reset before and after each test, so
 * one test's location never carries into the next. untilWithClock advances both the main looper
 * and real time while polling.
 */
package com.dalbenor.weather.CitySelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import app.citypicker2.LocateCityAdapter;
import app.citypicker2.SearchResultAdapter;
import app.location2.LocationHelper;
import app.location2.LocationInfo;
import app.location2.SettingLocationClientKt;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.R;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.norsarel.libnetwork.model.QuestionCity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The registration city picker: located county header, county list and search, each handing back the picked city. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCityPickerActivityTest extends BackendTest {

    @AfterClass
    public static void forgetPlace() {
        // Runs once after the whole class. setUp sets the property again before each test.
        System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
    }

    @After
    public void forgetTheFix() {
        // LocationHelper keeps its client and location in static fields that outlive the activity,
        // so the next test starts with neither.
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
    }

    @Before
    public void setUp() throws Exception {
        // Runs in every test before openPicker's ARouter navigation.
        RouterHost.useCurrentApplication();
        // Tests in this class expect this position to put 北塘县 in the header.
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "31.05,113.02");
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
    }

    private static RegisterCityPickerActivity openPicker() throws Exception {
        // Navigation only records a started intent. The activity is then built by hand from the
        // intent that awaitStarted returns, which keeps the "permission" extra of 0.
        ARouter.getInstance().build("/act/register/city").withInt("permission", 0).navigation();
        Intent intent = SplashConsentTest.awaitStarted();
        RegisterCityPickerActivity picker = Robolectric.buildActivity(RegisterCityPickerActivity.class, intent).setup().get();
        // locateCity non-null means the header has its county, and a count above 1 means at least
        // one county row follows the header.
        untilWithClock(() -> picker.adapter != null && picker.adapter.locateCity != null && picker.adapter.getCount() > 1);
        return picker;
    }

    private static void untilWithClock(BooleanSupplier condition) throws InterruptedException {
        // Polls until the condition holds or Await.CAP_MS of wall time has passed. Each pass
        // advances the main looper 20 ms and also sleeps 20 ms, so both posted main-thread work
        // and work on other threads can progress.
        long end = System.currentTimeMillis() + Await.CAP_MS;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Re-checks the condition after the loop, so running out of time fails the test instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> rowNames(RegisterCityPickerActivity picker) {
        List<String> names = new ArrayList<>();
        LocateCityAdapter adapter = picker.adapter;
        // Starts at 1 to skip the located-county header at position 0.
        for (int i = 1; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, picker.allCityListView);
            names.add(((TextView) row.findViewById(R.id.tv_item_city_listview_name)).getText().toString());
        }
        return names;
    }

    private static QuestionCity picked(Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent().getParcelableExtra("data");
    }

    private static EditText searchBox(ViewGroup group) {
        // Depth-first walk that returns the first EditText it meets, or null if the tree has none.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
            if (child instanceof ViewGroup) {
                EditText found = searchBox((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void locatedCountyHeadsTheSortedListAndARowIsHandedBack() throws Exception {
        RegisterCityPickerActivity picker = openPicker();

        View header = picker.adapter.getView(0, null, picker.allCityListView);
        assertEquals("北塘县", ((TextView) header.findViewById(R.id.tv_located_city)).getText().toString());
        List<String> names = rowNames(picker);
        // The located county also appears as an ordinary row, and the three rows come back in this
        // exact order.
        assertEquals(List.of("北塘县", "东坡县", "南岭县"), names);

        // Position 3 is the third county row, because position 0 is the header. Here that row is
        // 南岭县.
        View row = picker.adapter.getView(3, null, picker.allCityListView);
        row.findViewById(R.id.tv_item_city_listview_name).performClick();
        QuestionCity city = picked(picker);
        assertEquals("南岭县", city.getGroupname());
        assertEquals("101020", city.getGroupid());
    }

    /** The county list fills when its reply comes before the picker's list is set up (no clock moves). */
    @Test
    public void countyListFillsWhicheverComesFirst() throws Exception {
        ARouter.getInstance().build("/act/register/city").withInt("permission", 1).navigation();
        Intent intent = SplashConsentTest.awaitStarted();
        RegisterCityPickerActivity picker = Robolectric.buildActivity(RegisterCityPickerActivity.class, intent).setup().get();
        // More than two entries means the header plus at least two counties. Await.until is used
        // rather than untilWithClock, so no time is pumped here.
        Await.until(() -> picker.adapter != null && picker.adapter.getCount() > 2);
    }

    @Test
    public void tappingTheLocatedCountyHandsItBack() throws Exception {
        RegisterCityPickerActivity picker = openPicker();
        // The header hands back its county through the layout_locate view, not through a row name
        // view.
        picker.adapter.getView(0, null, picker.allCityListView).findViewById(R.id.layout_locate).performClick();
        assertEquals("102010", picked(picker).getGroupid());
    }

    @Test
    public void searchListsMatchingCountiesAndAResultIsHandedBack() throws Exception {
        RegisterCityPickerActivity picker = openPicker();
        EditText box = searchBox(picker.searchView);
        // Latin input; exactly one county, 东坡县, must match it.
        box.setText("dong");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search replaces the list's adapter with a SearchResultAdapter, so the adapter's type
        // shows when the search has finished.
        untilWithClock(() -> picker.allCityListView.getAdapter() instanceof SearchResultAdapter);

        ListAdapter results = picker.allCityListView.getAdapter();
        assertEquals(1, results.getCount());
        // The side letter bar is hidden while results are shown.
        assertEquals(View.GONE, picker.findViewById(R.id.side_letter_bar).getVisibility());
        View first = results.getView(0, null, picker.allCityListView);
        assertEquals("东坡县", ((TextView) first.findViewById(R.id.tv_item_result_listview_name)).getText().toString());
        Screens.tap(picker, "东坡县");
        assertEquals("101010", picked(picker).getGroupid());
    }

    @Test
    public void searchWithoutMatchEmptiesTheListAndSaysSo() throws Exception {
        RegisterCityPickerActivity picker = openPicker();
        EditText box = searchBox(picker.searchView);
        box.setText("zzz");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        untilWithClock(() -> picker.allCityListView.getAdapter() instanceof SearchResultAdapter);

        // With no match, the result adapter is installed but empty.
        assertEquals(0, picker.allCityListView.getAdapter().getCount());
        // getLatestToast gives the Toast, so its message is read by walking the toast's view with
        // textOf.
        assertEquals("暂无搜索结果", textOf(ShadowToast.getLatestToast().getView()));
    }

    private static String textOf(View view) {
        // Depth-first. It returns the first TextView's text it reaches, or null when the tree
        // holds no TextView.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}

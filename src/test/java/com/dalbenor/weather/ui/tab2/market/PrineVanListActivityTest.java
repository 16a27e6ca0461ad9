/*
 * Runs the trading market list against a backend. Supplies or demands are posted first, the list
 * activity is built, and each test waits on the supply or demand fragment's adapter before
 * searching, filtering, paging or opening a row. Fragments are found by class in the fragment
 * manager, rows are laid out by hand before use, and titles are compared sorted so the backend's
 * order does not matter. The city picker's result is fed back through receiveResult. Paging is
 * driven by calling the refresh layout's load-more listener.
 */
package com.dalbenor.weather.ui.tab2.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Posted;
import com.hb.tbm.RouterHost;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.PrineVanModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.norsarel.libnetwork.model.QuestionCity;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Before;
import com.hb.tbm.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The trading market's supply and demand lists, their search, filters and paging, and an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class PrineVanListActivityTest extends BackendTest {

    /**
     * Each test's activity loads under the current application's router and a farmer session.
     */
    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        SignedIn.farmer();
    }

    /**
     * Posts a supply with the fixed unit 斤, price 12 and phone; its description is the title
     * followed by "，现货". The returned string is matched against getId, so it acts as the new
     * supply's id.
     */
    private static String supply(String title, String type, String township, String image) {
        return Posted.post("supply/app/submit", Map.of("title", title, "typeId", type, "danwei", "斤", "price", "12",
                "groupid", township, "phone", "13900000005", "supplyInfo", title + "，现货", "imgpath", image));
    }

    public static <T> T page(PrineVanListActivity activity, Class<T> kind) {
        // Takes the first fragment of the given kind held by the activity's fragment manager; get
        // throws if that page has not been added.
        return kind.cast(activity.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get());
    }

    /**
     * Lays the list out at a fixed 1080 by 5000 so holders exist. A row outside that height has no
     * holder, and reading its itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the words shown under root (a page of the pager, or the open filter list). */
    public static void tap(View root, String words) {
        Screens.tap(Screens.shown(root, words, words));
    }

    private static List<String> titles(List<PrineVanModel> rows) {
        // Demands carry their text in demandInfo and supplies in title, so whichever is present is
        // used. Sorting makes the comparison independent of row order.
        return rows.stream().map(r -> r.getDemandInfo() != null ? r.getDemandInfo() : r.getTitle()).sorted().collect(Collectors.toList());
    }

    @Test
    public void supplyListSearchesAndFiltersByTypeAndArea() throws Exception {
        supply("东坡玉米", "1", "10101001", "");
        supply("北塘白菜", "2", "10201001", "");
        supply("石桥稻谷", "1", "10101002", "");
        PrineVanListActivity activity = Robolectric.buildActivity(PrineVanListActivity.class).setup().get();
        PrineVanSupplyFragment supply = page(activity, PrineVanSupplyFragment.class);
        // Waits for the three posted supplies and for the four type names the type filter is built
        // from.
        Await.until(() -> supply.getChildAdapter().getData().size() >= 3 && supply.getFarmTypes().size() == 4);

        EditText search = supply.getBinding().searchView.findViewById(R.id.edt_search);
        search.setText("稻谷");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only 石桥稻谷 contains 稻谷, so the search leaves one row.
        Await.until(() -> titles(supply.getChildAdapter().getData()).equals(List.of("石桥稻谷")));
        // Closing the search clears it and restores the full list.
        supply.getBinding().searchView.findViewById(R.id.ivSearchClose).performClick();
        Await.until(() -> supply.getChildAdapter().getData().size() >= 3);

        tap(supply.getView(), "类型");
        tap(supply.getBinding().mRvFiltrate, "蔬菜");
        // 蔬菜 leaves only 北塘白菜, the one supply posted with typeId 2.
        Await.until(() -> titles(supply.getChildAdapter().getData()).equals(List.of("北塘白菜")));
        assertEquals("蔬菜", supply.getBinding().tvFarmType.getText().toString());

        tap(supply.getView(), "重置");
        // A page of 2 shows the reset reload has returned before the area filter starts.
        Await.until(() -> supply.getPage() == 2);
        tap(supply.getView(), "区域");
        Intent picker = SplashConsentTest.awaitStarted();
        assertEquals(RegisterCityPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", new QuestionCity("东坡县", "101010", null)));
        // County 101010 covers townships 10101001 and 10101002, so 东坡玉米 and 石桥稻谷 remain, while
        // 北塘白菜 in 10201001 does not.
        Await.until(() -> titles(supply.getChildAdapter().getData()).equals(List.of("东坡玉米", "石桥稻谷")));
        assertEquals("东坡县", supply.getBinding().tvFarmArea.getText().toString());
    }

    @Test
    public void demandListPagesAndFiltersByType() throws Exception {
        // Eleven demands are posted in one township; only 求购0 gets typeId 2, and the rest get
        // typeId 1.
        for (int i = 0; i < 11; i++) {
            Posted.post("marketdemand/app/submit", Map.of("typeId", i == 0 ? "2" : "1", "demandInfo", "求购" + i,
                    "groupid", "10101001", "phone", "13900000004"));
        }
        PrineVanListActivity activity = Robolectric.buildActivity(PrineVanListActivity.class).setup().get();
        // The demand list is the pager's second page.
        activity.getBinding().viewPager.setCurrentItem(1, false);
        PrineVanDemandFragment demand = page(activity, PrineVanDemandFragment.class);
        // The first load holds ten of the eleven demands, and the type filter needs its five
        // names.
        Await.until(() -> demand.getChildAdapter().getData().size() == 10 && demand.typeNames.size() == 5);

        SmartRefreshLayout layout = demand.getBinding().pullToRefreshLayout;
        // The load-more listener is private in SmartRefreshLayout, so it is read by reflection and
        // called directly in place of a pull-up gesture.
        Field pullUp = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        pullUp.setAccessible(true);
        ((OnLoadMoreListener) pullUp.get(layout)).onLoadMore(layout);
        Await.until(() -> demand.getChildAdapter().getData().size() == 11);
        // The page advances once per load: 2 after the first page, 3 after the second.
        assertEquals(3, demand.getPage());

        tap(demand.getView(), "类型");
        // The type list opens with 全部类型 ahead of the four type names.
        assertEquals("全部类型", demand.filterAdapter.getData().get(0));
        tap(demand.getBinding().mRvFiltrate, "蔬菜");
        Await.until(() -> titles(demand.getChildAdapter().getData()).equals(List.of("求购0")));
        assertEquals("蔬菜", demand.getBinding().tvFarmType.getText().toString());
    }

    @Test
    public void tappedSupplyOpensItsDetailWithImagePreview() throws Exception {
        // The image path points at the test server, so the detail's banner has a picture to show.
        String id = supply("南岭柑橘", "3", "10102001", server.baseUrl() + "static/orange.png");
        PrineVanListActivity activity = Robolectric.buildActivity(PrineVanListActivity.class).setup().get();
        PrineVanSupplyFragment supply = page(activity, PrineVanSupplyFragment.class);
        Await.until(() -> !supply.getChildAdapter().getData().isEmpty());
        List<PrineVanModel> rows = supply.getChildAdapter().getData();
        int position = rows.indexOf(rows.stream().filter(r -> id.equals(r.getId())).findFirst().get());

        row(supply.getBinding().mRv, position).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrineVanDetailActivity.class.getName(), open.getComponent().getClassName());
        PrineVanDetailActivity detail = Robolectric.buildActivity(PrineVanDetailActivity.class, open).setup().get();
        Await.until(() -> "南岭柑橘".equals(detail.getBinding().tvMarketTitle.getText().toString()));
        // The price and unit are joined as 12元/斤.
        assertEquals("12元/斤", detail.getBinding().tvMarketPrice.getText().toString());
        assertEquals("南岭柑橘，现货", detail.getBinding().tvMarketDesc.getText().toString());
        assertEquals("青禾省麦田市南岭县枫林镇", detail.getBinding().tvMarketAddress1.getText().toString());

        // Idling for a second lets the banner lay out its pages before its first one is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.openPicker(row(detail.getBinding().bannerView.recyclerView, 0));
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertNotNull(preview);
        // Tapping a banner image starts the picture library's preview activity.
        assertTrue(preview.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }
}

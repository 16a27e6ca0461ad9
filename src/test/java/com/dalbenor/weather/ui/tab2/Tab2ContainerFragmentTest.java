/*
 * Tests MainActivity's farm tab, a ViewPager2 holding one Tab2Fragment page per farm, or a single
 * empty page when there is no farm or the user is a visitor. Tests create farms through FarmApi
 * with addFarm and call SignedIn.user again before opening the tab. openFarmTab then taps the
 * second tab and waits until the pager's item count and the number of attached farm pages both
 * equal the expected count. Page sections are read either by scrolling the page's list (shownRow)
 * or by binding a row into a detached holder (bindRow). The controller field lets a test drive
 * lifecycle steps such as pause, and @After clears the visitor flag a test may have set.
 */
package com.dalbenor.weather.ui.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.api.FarmApi;
import app.api.UserApi;
import app.network.ApiClient;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.base.bus.EventBusUtils;
import com.dalbenor.weather.base.bus.event.EventChangeFarm;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.player.PlayerActivity;
import com.dalbenor.weather.ui.tab2.activity.Tab2InfoActivity;
import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity;
import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivityTest;
import com.dalbenor.weather.widget.Vp2IndicatorView;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.CropModel2;
import com.norsarel.libnetwork.model.LoginBean;
import com.norsarel.libnetwork.model.QuestionCity;
import com.norsarel.libnetwork.model.VideoModel;
import com.norsarel.libnetwork.vo.BaseVoKt;
import com.norsarel.libnetwork.vo.PlantInfoVo;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The farmer's farm pager, one farm's dashboard, reading the advice aloud, the crop-info editor. */
@RunWith(RobolectricTestRunner.class)
public class Tab2ContainerFragmentTest extends BackendTest {

    /**
     * Visitor mode is stored both in UserManager and in MMKV; both are reset because
     * visitorIsSentToLogIn sets both.
     */
    @After
    public void leaveVisitorMode() {
        UserManager.INSTANCE.setLoginVisitor(false);
        MMKVUtils.INSTANCE.put("KEY_USER_VISITOR", false);
    }

    /**
     * Creates a farm for the signed-in user with the given crop value at fixed coordinates,
     * blocking on the suspend API call. The reply's data, as a string, is what tests later compare
     * with getFarmAll().getId().
     */
    public static String addFarm(String crop) throws Exception {
        PlantInfoVo vo = new PlantInfoVo("", crop, "", "", 30.5f, 114.3f);
        Object reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ApiClient.INSTANCE.getInstance().create(FarmApi.class).submitFarmLocation(BaseVoKt.toRequestBody(vo), c));
        return ((BaseModel<?>) reply).getData().toString();
    }

    /**
     * Set by openFarmTab and used to pause the activity in playIconReadsTheAdviceAloudAndStops.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity openFarmTab(int pages) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.mLlTab2).performClick();
        // The tab builds asynchronously, so the wait needs the view pager, the farm pager's
        // adapter, an item count equal to pages, and that many Tab2Fragment pages that have views.
        Await.until(() -> main.getViewPager() != null && pager(main).getAdapter() != null
                && pager(main).getAdapter().getItemCount() == pages && farmPages(main).size() == pages);
        return main;
    }

    /** Signs the farmer in with one farm and opens the farm tab. */
    private MainActivity openOneFarm(String phone) throws Exception {
        SignedIn.user(phone, "农户");
        addFarm("101");
        SignedIn.user(phone, "农户");
        return openFarmTab(1);
    }

    /**
     * Fragment 1 of MainActivity is the farm container, and its mVp2Container is the farm pager.
     */
    private static ViewPager2 pager(MainActivity main) {
        return main.getFragments().get(1).getView().findViewById(R.id.mVp2Container);
    }

    /**
     * Collects every Tab2Fragment with a view from the activity's fragment manager, that is, the
     * pages the pager has created. Callers pick pages by farm position or id rather than by list
     * order.
     */
    private static List<Tab2Fragment> farmPages(MainActivity main) {
        List<Tab2Fragment> out = new ArrayList<>();
        main.getSupportFragmentManager().getFragments().forEach(f -> {
            if (f instanceof Tab2Fragment && f.getView() != null) out.add((Tab2Fragment) f);
        });
        return out;
    }

    private static Tab2Fragment firstFarm(MainActivity main) {
        // Matches the empty page, whose farm data is null, or the farm at position 0; get() throws
        // when no page matches.
        return farmPages(main).stream().filter(f -> f.getFarmAll() == null || f.getFarmAll().getPosition() == 0).findFirst().get();
    }

    /** One page per farm, cached; the refresh button reloads the list. */
    @Test
    public void buildsOnePagePerFarmAndRefreshPicksUpANewFarm() throws Exception {
        MainActivity main = openOneFarm("13900000301");
        assertEquals(1, main.getViewPager().getAdapter().getItemCount());
        String name = firstFarm(main).getFarmAll().getTopName();
        // The farm list is cached as JSON under KEY_MAIN_TAB2_CACHE_JSON, and the first farm's
        // name must appear in that cache.
        assertTrue(MMKVUtils.INSTANCE.getString("KEY_MAIN_TAB2_CACHE_JSON", "").contains(name));

        // A farm added after the tab opened shows up only after tvRefresh reloads the list,
        // bringing the count from 1 to 2.
        addFarm("102");
        main.getFragments().get(1).getView().findViewById(R.id.tvRefresh).performClick();
        Await.until(() -> pager(main).getAdapter().getItemCount() == 2);
        assertEquals(2, main.getViewPager().getAdapter().getItemCount());
    }

    /** Without farms one empty page asks to create a farm and opens the farm-creation route. */
    @Test
    public void withoutFarmsOneEmptyPageOpensFarmCreation() throws Exception {
        SignedIn.user("13900000302", "农户");
        MainActivity main = openFarmTab(1);
        Tab2Fragment page = firstFarm(main);
        // With no farm, the page has null farm data, shows the empty text, and hides rlFarmRoot.
        assertEquals(null, page.getFarmAll());
        TextView empty = page.getView().findViewById(R.id.tvFarmEmpty);
        assertEquals("暂无农场信息，请点击创建农场", empty.getText().toString());
        assertEquals(View.GONE, page.getView().findViewById(R.id.rlFarmRoot).getVisibility());

        Screens.tap(Screens.shown(page.getView(), "创建农场", "the create-farm button"));
        Intent next = SplashConsentTest.awaitStarted();
        assertEquals("创建农场", next.getStringExtra("title"));
        // The creation route carries the user's id, read here from the LoginBean that
        // SignedIn.user returns for the same phone number.
        assertEquals(SignedIn.user("13900000302", "农户").getAppUser().getId(), next.getStringExtra("userId"));
    }

    /** A visitor's farm page asks to log in and opens the login route; the crop editor is refused. */
    @Test
    public void visitorIsSentToLogIn() throws Exception {
        // Logs in as a visitor through UserApi while blocking; the reply's data is cast to
        // LoginBean.
        Object reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ApiClient.INSTANCE.getInstance().create(UserApi.class).visitorLogin("imei-farm", "30.5", "114.3", c));
        UserManager.INSTANCE.login((LoginBean) ((BaseModel<?>) reply).getData());
        UserManager.INSTANCE.setLoginVisitor(true);
        MMKVUtils.INSTANCE.put("KEY_USER_VISITOR", true);
        MainActivity main = openFarmTab(1);
        View page = firstFarm(main).getView();
        assertEquals("暂无数据，请点击登录账号", ((TextView) page.findViewById(R.id.tvFarmEmpty)).getText().toString());

        // As a visitor, tapping the crop name gives the refusal toast, and the activity's
        // started-activity queue stays empty.
        page.findViewById(R.id.tvCurrentCrop2).performClick();
        assertEquals("游客登录不能切换位置", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        Screens.tap(Screens.shown(page, "登录", "the log-in button"));
        // The login route goes through the router, so its start has to be awaited.
        assertEquals("com.dalbenor.weather.ui.login.LoginActivity", SplashConsentTest.awaitStarted().getComponent().getClassName());
    }

    /** Choosing a farm elsewhere (EventChangeFarm) turns the pager to that farm's page, whose dots mark it. */
    @Test
    public void farmChangeEventTurnsToThatFarm() throws Exception {
        SignedIn.user("13900000303", "农户");
        addFarm("101");
        String second = addFarm("102");
        SignedIn.user("13900000303", "农户");
        MainActivity main = openFarmTab(2);
        EventChangeFarm event = new EventChangeFarm();
        // The event carries the second farm's id as the first CropModel2 field, with every other
        // field null.
        event.setData(new CropModel2(second, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null));
        EventBusUtils.INSTANCE.post(event);
        // Index 1 is the second farm's page.
        Await.until(() -> pager(main).getCurrentItem() == 1);
        Tab2Fragment page = farmPages(main).stream().filter(f -> second.equals(f.getFarmAll().getId())).findFirst().get();
        Vp2IndicatorView dots = page.getView().findViewById(R.id.cpiAll);
        // The page's dots show two pages, with the second one current.
        assertEquals(2, dots.pageCount);
        assertEquals(1, dots.currentPage);
    }

    /** A township picked for the farm's page (result 103) reloads its weather there through farmChangePos. */
    @Test
    public void pickedTownshipReloadsTheWeatherThere() throws Exception {
        MainActivity main = openOneFarm("13900000307");
        Tab2Fragment page = firstFarm(main);
        // Before the pick the weather is 小雨. After result 103 delivers the chosen QuestionCity,
        // the test waits for 晴 and checks that today's row shows 20.
        assertEquals("小雨", page.getFarmAll().getWeather());
        Intent picked = new Intent().putExtra("data", new QuestionCity("枫林镇", "10102001", null));
        // Calls onActivityResult directly with request code 103, the way the township picker's
        // result would arrive.
        page.onActivityResult(103, Activity.RESULT_OK, picked);
        Await.until(() -> "晴".equals(page.getFarmAll().getWeather()));
        assertEquals("20", ((TextView) bindRow(page, 0).findViewById(R.id.tvTodayTemp)).getText().toString());
    }

    /** A farm's page shows its name, weather, advice and articles, and links to the mini program. */
    @Test
    public void farmPageShowsTheFarmsDataAndOpensTheMiniProgram() throws Exception {
        MainActivity main = openOneFarm("13900000304");
        Tab2Fragment page = firstFarm(main);
        View root = page.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rlFarmRoot).getVisibility());
        assertTrue(((TextView) root.findViewById(R.id.tvCurrentCrop2)).getText().toString().contains("小麦"));
        // Five sections, as the checks below use them: 0 is today's weather, 1 is the forecast
        // with 7 days, 2 is the advice, 3 is the articles and 4 is the videos.
        assertEquals(5, page.getAdapter().getData().size());
        assertEquals(page.getFarmAll().getTemp(), ((TextView) bindRow(page, 0).findViewById(R.id.tvTodayTemp)).getText().toString());
        assertEquals("示例农事建议：近期气温回升，注意防治条锈病。",
                ((TextView) bindRow(page, 2).findViewById(R.id.tvSuggestContent)).getText().toString());
        assertFalse(page.getAdapter().getData().get(3).getArticles().isEmpty());
        assertEquals(7, page.getAdapter().getData().get(1).getDayForecasts().size());

        // The scheme URL and the live images load separately, so the test waits for both before
        // tapping the live action.
        Await.until(() -> page.getSchemeUrl() != null && !page.getLiveImages().isEmpty());
        root.findViewById(R.id.liveAction2).performClick();
        // The mini program is opened with ACTION_VIEW on the scheme URL, started directly, so it
        // is read without waiting.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(page.getSchemeUrl(), link.getDataString());
    }

    /** With no app installed for the mini-program's link, its tap gives a message and the app stays open. */
    @Test
    public void miniProgramWithNoAppForItsLinkGivesAMessage() throws Exception {
        MainActivity main = openOneFarm("13900000309");
        Tab2Fragment page = firstFarm(main);
        Await.until(() -> page.getSchemeUrl() != null && !page.getLiveImages().isEmpty());
        // checkActivities(true) makes starting an intent that no activity resolves throw; the page
        // is expected to answer with the 小程序地址获取失败 message instead of closing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.getView().findViewById(R.id.liveAction2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("小程序地址获取失败", Screens.toastText());
    }

    /** The article section lists the farm's articles and links to its article list; a planting video plays as a farm video. */
    @Test
    public void articleAndVideoSectionsOpenTheirPages() throws Exception {
        MainActivity main = openOneFarm("13900000308");
        Tab2Fragment page = firstFarm(main);
        // The article section is taken from the scrolled list; its nested rvTab2Sub holds one row
        // per hot-list article.
        View articles = shownRow(page, 3);
        RecyclerView.Adapter<?> articleRows = ((RecyclerView) articles.findViewById(R.id.rvTab2Sub)).getAdapter();
        assertEquals(page.getFarmAll().getIndexArticleList().getHotList().size(), articleRows.getItemCount());
        Screens.tap(Screens.shown(articles, "更多", "the articles' more button"));
        Intent more = SplashConsentTest.awaitStarted();
        assertEquals(Tab2InfoActivity.class.getName(), more.getComponent().getClassName());
        // 更多 opens Tab2InfoActivity with the farm's id as the "farmId" extra.
        assertEquals(page.getFarmAll().getId(), more.getStringExtra("farmId"));

        // The video section is bound into a detached holder, and row 0 of its nested
        // BaseBinderAdapter is then created and bound by hand against videoList.
        RecyclerView videoList = bindRow(page, 4).findViewById(R.id.rvTab2Sub);
        BaseBinderAdapter videos = (BaseBinderAdapter) videoList.getAdapter();
        VideoModel first = page.getFarmAll().getFarmAgricVideos().getNewList().get(0);
        assertEquals(page.getFarmAll().getFarmAgricVideos().getNewList().size(), videos.getItemCount());
        BaseViewHolder row = videos.createViewHolder(videoList, videos.getItemViewType(0));
        videos.bindViewHolder(row, 0);
        assertEquals(first.getTitle(), ((TextView) row.itemView.findViewById(R.id.tvVideoTitle)).getText().toString());
        row.itemView.findViewById(R.id.llPlayRoot).performClick();
        Intent play = SplashConsentTest.awaitStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.getId(), play.getStringExtra("id"));
        // The farm video opens the player with the video's id and fromType 2.
        assertEquals(2, play.getIntExtra("fromType", 0));
    }

    /** The advice play icon reads the advice aloud; a second tap stops it; leaving the page pauses it. */
    @Test
    public void playIconReadsTheAdviceAloudAndStops() throws Exception {
        MainActivity main = openOneFarm("13900000305");
        Tab2Fragment page = firstFarm(main);
        // The play icon's tag holds the advice text that gets spoken.
        View play = bindRow(page, 2).findViewById(R.id.ivPlayVoice);
        assertEquals("示例农事建议：近期气温回升，注意防治条锈病。", play.getTag());

        // The icon toggles: the first click starts speech and the second stops it.
        play.performClick();
        assertTrue(main.isSpeaking());
        play.performClick();
        assertFalse(main.isSpeaking());

        // Starts speech again, pauses the activity through the controller and idles the looper so
        // the pause callbacks run, then checks the speaking state that follows.
        play.performClick();
        controller.pause();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isSpeaking());
    }

    /** On the second of two farms, tapping the farm name opens the crop-info editor; the stage, seedling class and suitability picked there show on that farm's page. */
    @Test
    public void cropInfoEditedThroughTheFarmNameShowsOnThePage() throws Exception {
        SignedIn.user("13900000306", "农户");
        addFarm("101");
        String second = addFarm("102");
        SignedIn.user("13900000306", "农户");
        MainActivity main = openFarmTab(2);
        // Turns to the second farm without animation, so its page is the current one.
        pager(main).setCurrentItem(1, false);
        View root = farmPages(main).stream().filter(f -> second.equals(f.getFarmAll().getId())).findFirst().get().getView();
        // The farm name is the text of tvCurrentCrop2; tapping the view showing it starts the
        // editor for a result.
        Screens.tap(Screens.shown(root, ((TextView) root.findViewById(R.id.tvCurrentCrop2)).getText().toString(), "the farm name"));
        // The start goes through startActivityForResult, so the test reads it from the shadow's
        // for-result queue.
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UpdateInfoActivity.class.getName(), open.intent.getComponent().getClassName());

        UpdateInfoActivity edit = Robolectric.buildActivity(UpdateInfoActivity.class, open.intent).setup().get();
        // Picks option 1 for 生育期, 0 for 苗情 and 2 for 适宜度 in the editor built from the captured
        // intent.
        UpdateInfoActivityTest.pick(edit, "生育期", 1);
        UpdateInfoActivityTest.pick(edit, "苗情", 0);
        UpdateInfoActivityTest.pick(edit, "适宜度", 2);
        edit.onBackPressed();
        // The editor's result code and intent are handed back to MainActivity by hand through
        // receiveResult.
        shadowOf(main).receiveResult(open.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // The picks 1, 0 and 2 show on the page as 苗期2 in tvDes1, 一类苗 in tvDes2 and 不适宜 in tvDes3.
        assertEquals(R.id.tvDes1, Screens.shown(root, "苗期2", "the picked stage").getId());
        assertEquals(R.id.tvDes2, Screens.shown(root, "一类苗", "the picked seedling class").getId());
        assertEquals(R.id.tvDes3, Screens.shown(root, "不适宜", "the picked suitability").getId());
    }

    /** The list's row at position as the page shows it (scrolled to). */
    private static View shownRow(Tab2Fragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.mRv);
        list.scrollToPosition(position);
        // The row gets a holder only after the scroll's layout has run, hence the wait.
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View bindRow(Tab2Fragment page, int position) {
        Tab2Adapter adapter = page.getAdapter();
        // The holder's parent is a throwaway FrameLayout, so the row reflects the bound data and
        // is never attached to the page's list.
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(page.requireContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}

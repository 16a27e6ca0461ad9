/*
 * Tests the home tab, Tab1Fragment, running inside a real MainActivity. It covers the mixed
 * article and video feed, pull-to-refresh, search, the county title with its popup, permission
 * dialog and visitor refusal, the warning banner that speaks its alarm, and the channel menu with
 * its editor. Setup calls UserManager.INSTANCE.layout(), clears the location property and resets
 * LocationHelper's static fields, so a test gets a location only by calling locatedIn before
 * building the screen. home() builds the activity and waits for the feed, row() lays a list out
 * until a holder exists, and routed starts are read with SplashConsentTest.awaitStarted. Tests
 * wait on fragment fields such as mixItems, positions and userPosition because these fill
 * asynchronously.
 */
package com.dalbenor.weather.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.location2.LocationHelper;
import app.location2.LocationInfo;
import app.location2.SettingLocationClientKt;
import app.api.UserApi;
import app.network.ApiClient;
import app.weather.entrance.Tab1ListListener;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.weather.base.UserManager;
import com.hb.tbm.BackendTest;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.LoginBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.MainViewModel;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.player.PlayerActivity;
import com.dalbenor.weather.ui.search.SearchActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab2.dialog.FarmAlarmDialogFragment;
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
import app.player.SinglePlayer;
import com.dalbenor.lib_player.AppContentProvider;
import com.google.android.exoplayer2.MediaItem;
import com.norsarel.libnetwork.vo.WebViewArguments;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.ArticleModel;
import com.norsarel.libnetwork.model.PositionInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The home page of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class Tab1FragmentTest extends BackendTest {

    /**
     * Resets the location state the helper keeps in static fields, so a location set in one test
     * does not carry into the next; withoutAFixTheTitleAsksForTheLocationPermission relies on
     * starting with none.
     */
    @Before
    public void route() throws Exception {
        RouterHost.useCurrentApplication();
        UserManager.INSTANCE.layout();
        System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
    }

    /** A location fix as the splash screen gets it, before the main screen starts. */
    private static void locatedIn(String place) {
        // The property is set before start(null) so that the location client created there can
        // find it. The location arrives asynchronously, so the helper waits until the latitude is
        // no longer 0.
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, place);
        LocationHelper.INSTANCE.start(null);
        Await.until(() -> LocationHelper.location.latitude != 0);
    }

    /**
     * Builds a full MainActivity and returns its first fragment once mixItems holds more than the
     * entry at index 0. Tests treat index 0 as the header: feed rows start at 1, and row 0 of the
     * list holds the channel menu.
     */
    private static Tab1Fragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tab1Fragment f = (Tab1Fragment) main.getFragments().get(0);
        Await.until(() -> f.mixItems.size() > 1);
        return f;
    }

    /**
     * Measures and lays the list out again on every poll, because its data can arrive after the
     * first layout. The 8000-pixel height lets rows far down the list get holders without
     * scrolling.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        Await.until(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 8000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The feed shows the stand-in's articles; tapping one opens the news detail. */
    @Test
    public void feedShowsArticlesAndOpensTheTappedOne() throws Exception {
        Tab1Fragment f = home();
        // Index 1 is the first feed row after the header at 0.
        ArticleModel first = f.mixItems.get(1).article;
        RecyclerView rv = f.requireView().findViewById(R.id.mRv);
        RecyclerView.ViewHolder holder = row(rv, 1);
        assertEquals(first.getArtTitle(), ((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString());

        // The row click routes to the article detail, passing the article's id and title as string
        // extras.
        holder.itemView.performClick();
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.getId(), open.getStringExtra("articleId"));
        assertEquals(first.getArtTitle(), open.getStringExtra("title"));
        assertEquals(1, first.getStatus());
    }

    /** The feed holds the stand-in's videos as video rows; tapping one plays the video. */
    @Test
    public void videoRowOpensThePlayerAndPlays() throws Exception {
        // Registers the player library's AppContentProvider under this authority before the home
        // screen and the player are built.
        Robolectric.setupContentProvider(AppContentProvider.class, "com.hb.tbm.lib_player.provider");
        Tab1Fragment f = home();
        int at = -1;
        // Scans from index 1, past the header. If the title occurs more than once, the last index
        // wins; if it does not occur, at stays -1.
        for (int i = 1; i < f.mixItems.size(); i++) {
            if ("示例视频：水稻育秧步骤".equals(f.mixItems.get(i).article.getTitle())) at = i;
        }
        RecyclerView rv = f.requireView().findViewById(R.id.mRv);
        // Scrolls so the video row gets attached, then idles the looper so the layout after the
        // scroll runs before the screen is searched for the title.
        rv.scrollToPosition(at);
        ShadowLooper.idleMainLooper();
        Screens.tap(f.requireActivity(), "示例视频：水稻育秧步骤");

        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(PlayerActivity.class.getName(), open.getComponent().getClassName());
        // The player is opened with fromType 2, the same value the farm page's video rows send.
        assertEquals(2, open.getIntExtra("fromType", 0));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, open).setup().get();
        // The player is built separately from the captured intent. The test waits until it has
        // loaded its video and the shared SinglePlayer is playing a URI ending in
        // /static/video-2.mp4.
        Await.until(() -> player.video != null && playing().endsWith("/static/video-2.mp4"));
    }

    /**
     * Reads the URI of the item loaded in the shared SinglePlayer. It returns an empty string when
     * nothing is loaded, so the endsWith check stays false while the test waits.
     */
    private static String playing() {
        MediaItem item = SinglePlayer.Companion.getInstance().getPlayerWrapper().player.getCurrentMediaItem();
        return item == null ? "" : item.playbackProperties.uri.toString();
    }

    /** Pulling down (the page's Tab1ListListener) reloads page 1 of the feed, replacing the rows. */
    @Test
    public void pullToRefreshReloadsTheFeed() {
        Tab1Fragment f = home();
        int rows = f.mixItems.size();
        // Keeps only the header and the first row; only a reload can bring the count back to rows.
        f.mixItems.subList(2, rows).clear();
        // Calls the refresh callback directly, passing null for the refresh-layout argument, just
        // as the pull gesture would trigger it.
        new Tab1ListListener(f).onRefresh(null);
        Await.until(() -> f.mixItems.size() == rows);
    }

    /** The search box opens the search screen. */
    @Test
    public void searchBoxOpensSearch() throws Exception {
        Tab1Fragment f = home();
        Screens.tap(f.requireActivity(), "搜索");
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
    }

    /** A signed-in user taps another county shown in the popup; the title follows the server. */
    @Test
    public void switchingTheCountyChangesTheTitle() {
        SignedIn.user("13900000241", "农户");
        // The county title and the positions need a location, so it is set before home() builds
        // the screen.
        locatedIn("30.52,112.31,东坡县");
        Tab1Fragment f = home();
        // The popup lists f.positions, which load from the server after the screen starts.
        Await.until(() -> f.positions.size() > 0);
        f.requireView().findViewById(R.id.tvTypeTitle).performClick();
        assertNotNull(f.popupWindow);
        // Any county that is not selected will do; the last such county found is used.
        PositionInfo other = null;
        for (PositionInfo p : f.positions) {
            if (!p.isSelect()) other = p;
        }
        assertNotNull(other);
        String name = other.getXianname();
        // Lets the popup's content lay out before it is searched for the county name.
        ShadowLooper.idleMainLooper();
        Screens.tap(Screens.shown(f.popupWindow.getContentView(), name, "the county in the popup"));
        TextView title = f.requireView().findViewById(R.id.tvTypeTitle);
        // The title changes only after the server answers the switch; userPosition is updated too,
        // and its choose value is compared with the value the backend returns.
        Await.until(() -> name.equals(title.getText().toString()));
        assertEquals("3", f.userPosition.getChoose());
    }

    /** Without a location fix the county title offers the permission dialog instead. */
    @Test
    public void withoutAFixTheTitleAsksForTheLocationPermission() {
        Tab1Fragment f = home();
        // With no location set (see route), this only waits for userPosition to load, so that the
        // title's click handler has its state.
        Await.until(() -> f.userPosition != null);
        f.requireView().findViewById(R.id.tvTypeTitle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.tap(dialog, "去设置");
        // The settings screen is started directly rather than through the router, so it is read at
        // once without awaiting.
        Intent settings = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + f.requireContext().getPackageName(), settings.getData().toString());
        assertFalse(dialog.isShowing());

        // A second click shows the dialog again; 关闭 dismisses it.
        f.requireView().findViewById(R.id.tvTypeTitle).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        Screens.tap(again, "关闭");
        assertFalse(again.isShowing());
    }

    /** A visitor may not switch the county; a toast says so and no popup opens. */
    @Test
    public void visitorCannotSwitchTheCounty() throws Exception {
        // Logs in as a visitor by blocking on the suspend API call with runBlocking; the Kotlin
        // continuation is passed as the last argument.
        BaseModel<LoginBean> visitor = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) ->
                ApiClient.INSTANCE.create(UserApi.class).visitorLogin("test-imei", "30.52", "112.31", next));
        // Sets the visitor flag in both UserManager and the MMKV key KEY_USER_VISITOR.
        UserManager.INSTANCE.login(visitor.getData());
        UserManager.INSTANCE.setLoginVisitor(true);
        MMKVUtils.put("KEY_USER_VISITOR", true);
        locatedIn("30.52,112.31,东坡县");
        Tab1Fragment f = home();
        Await.until(() -> f.userPosition != null);
        f.requireView().findViewById(R.id.tvTypeTitle).performClick();
        // The refusal toast is read right after the click, so it is shown synchronously;
        // popupWindow stays null because no popup is created.
        assertEquals("游客登录不能切换位置", ShadowToast.getTextOfLatestToast());
        assertNull(f.popupWindow);
    }

    /** The banner shows the county's warnings; tapping it opens the alarm dialog, which reads the warning aloud. */
    @Test
    public void warningBannerOpensTheAlarmDialogAndSpeaks() {
        SignedIn.user("13900000251", "农户");
        Tab1Fragment f = home();
        // llVp turns visible only after the county's warnings have loaded.
        Await.until(() -> f.requireView().findViewById(R.id.llVp).getVisibility() == View.VISIBLE);
        View avp = f.requireView().findViewById(R.id.avp);
        // Sends the tap as a raw down and up at (5,5), 10 ms apart, instead of performClick, so
        // that it goes through the pager's own touch handling.
        avp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        avp.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));

        FarmAlarmDialogFragment dialog = (FarmAlarmDialogFragment) f.getChildFragmentManager()
                .findFragmentByTag("FarmAlarmDialogFragment");
        assertNotNull(dialog);
        // The dialog starts playing at whichever banner page was showing.
        assertEquals(((AutoScrollViewPager) avp).getCurrentItem(), dialog.getPlayPosition());
        // Speech starts as soon as the dialog opens; the synthesizer belongs to MainActivity.
        assertTrue(((MainActivity) f.requireActivity()).synthesizer.isSpeaking());
        // Tapping 关闭语音播报 stops speech and switches the label to 开启语音播报.
        Screens.tap(dialog.requireDialog(), "关闭语音播报");
        assertFalse(((MainActivity) f.requireActivity()).synthesizer.isSpeaking());
        assertEquals("开启语音播报", ((TextView) dialog.requireView().findViewById(R.id.tvVoiceSwitch)).getText().toString());
    }

    /** Taps entry i of the header's channel menu (its RecyclerView has no layout manager in this build's layout, so no rows are laid out). */
    private static void tapMenu(Tab1Fragment f, int i) {
        RecyclerView rv = f.requireView().findViewById(R.id.mRv);
        // Row 0 of the feed is the header that holds the channel menu.
        RecyclerView menu = row(rv, 0).itemView.findViewById(R.id.mRvDynamicMenu);
        Tab1DynamicMenuAdapter adapter = (Tab1DynamicMenuAdapter) menu.getAdapter();
        // Invokes the adapter's item-click listener directly with position i, passing the menu
        // RecyclerView as the clicked view.
        adapter.getOnItemClickListener().onItemClick(adapter, menu, i);
    }

    /**
     * Opens the editor from 频道管理 once the header row exists. It then waits until the "my" list has
     * as many entries as the home header and the "all" list is non-empty.
     */
    private static QuickEntranceSetFragment openEditor(Tab1Fragment f) {
        RecyclerView rv = f.requireView().findViewById(R.id.mRv);
        Await.until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(f.requireActivity(), "频道管理");
        // The editor is a fragment placed in MainActivity's mainTopContainer.
        QuickEntranceSetFragment set = (QuickEntranceSetFragment) f.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.mainTopContainer);
        Await.until(() -> set.mMyAdapter.getData().size() == f.getQuickEntrances().size()
                && set.mAllAdapter.getData().size() > 0);
        return set;
    }

    /** The editor drops a channel and adds it back at the end; the saved order comes back to the home header. */
    @Test
    public void quickEntranceEditorSavesTheNewOrder() {
        SignedIn.user("13900000261", "农户");
        Tab1Fragment f = home();
        // Requires more than two entries, so that index 1 can be dropped with others left.
        Await.until(() -> f.getQuickEntrances().size() > 2);
        int count = f.getQuickEntrances().size();
        QuickEntranceSetFragment set = openEditor(f);
        RecyclerView my = set.requireView().findViewById(R.id.mRvMyEntrance);
        // The id at index 1 is saved before removal, because positions shift once the row is gone.
        String dropped = set.mMyAdapter.getData().get(1).getId();
        // The row's tvClose removes it from "my" at once, which the count check confirms.
        row(my, 1).itemView.findViewById(R.id.tvClose).performClick();
        assertEquals(count - 1, set.mMyAdapter.getData().size());
        RecyclerView all = set.requireView().findViewById(R.id.mRvAllEntrance);
        // Finds the dropped channel in the "all" list by id; tapping that row adds it back at the
        // end of "my".
        int back = -1;
        for (int i = 0; i < set.mAllAdapter.getData().size(); i++) {
            if (dropped.equals(set.mAllAdapter.getData().get(i).getId())) back = i;
        }
        row(all, back).itemView.performClick();
        // 完成 saves the new order, and the home header then reloads it.
        Screens.tap(f.requireActivity(), "完成");

        // The save has taken effect once the dropped id is the last header entry; the count check
        // shows nothing was lost.
        Await.until(() -> dropped.equals(f.getQuickEntrances().get(f.getQuickEntrances().size() - 1).getId()));
        assertEquals(count, f.getQuickEntrances().size());
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        // Saving also removes the editor from mainTopContainer.
        assertNull(f.requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainTopContainer));
    }

    /** Completing without a change closes the editor without saving. */
    @Test
    public void quickEntranceEditorWithoutChangesJustCloses() {
        SignedIn.user("13900000262", "农户");
        Tab1Fragment f = home();
        Await.until(() -> f.getQuickEntrances().size() > 1);
        QuickEntranceSetFragment set = openEditor(f);
        // With an unchanged list, 完成 only closes the editor. Idling runs the fragment removal, and
        // the absence of any toast shows that no save message appeared.
        Screens.tap(f.requireActivity(), "完成");
        ShadowLooper.idleMainLooper();
        assertNull(f.requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainTopContainer));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A channel entry opens its article list; the weather entry opens the county's weather page. */
    @Test
    public void menuEntriesOpenTheChannelOrTheWeatherPage() throws Exception {
        // Clears the current weather so that the wait below passes only once this home page has
        // loaded it anew.
        MainViewModel.Companion.setCurrentWeather(null);
        Tab1Fragment f = home();
        Await.until(() -> f.getQuickEntrances().size() > 1 && MainViewModel.Companion.getCurrentWeather() != null);
        // Entry 0 opens ChannelDetailActivity with the whole QuickEntranceBean as the "data"
        // parcelable.
        tapMenu(f, 0);
        Intent channel = SplashConsentTest.awaitStarted();
        assertEquals(ChannelDetailActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(f.getQuickEntrances().get(0).getId(),
                ((com.norsarel.libnetwork.model.QuickEntranceBean) channel.getParcelableExtra("data")).getId());

        // Finds the weather entry by id "2" wherever it sits in the order; if it is absent,
        // weather stays -1 and get fails.
        int weather = -1;
        for (int i = 0; i < f.getQuickEntrances().size(); i++) {
            if ("2".equals(f.getQuickEntrances().get(i).getId())) weather = i;
        }
        assertEquals("天气", f.getQuickEntrances().get(weather).getCatName());
        RecyclerView rv = f.requireView().findViewById(R.id.mRv);
        // Requests a layout and runs it, so that the header's menu has child views to tap by
        // index.
        rv.requestLayout();
        ShadowLooper.idleMainLooper();
        RecyclerView menu = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRvDynamicMenu);
        Screens.tap(menu.getChildAt(weather));
        Intent page = SplashConsentTest.awaitStarted();
        // The weather page opens with the current weather's url, whose xian parameter carries the
        // county, and with WebViewArguments titled 天气.
        assertEquals(MainViewModel.Companion.getCurrentWeather().getUrl(), page.getStringExtra("url"));
        assertTrue(page.getStringExtra("url").contains("/page/weather?xian="));
        assertEquals("天气", ((WebViewArguments) page.getParcelableExtra("arguments")).getTitle());
    }
}

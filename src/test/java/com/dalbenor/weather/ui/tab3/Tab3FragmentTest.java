/*
 * Opens MainActivity on its consult tab, fragment index 2, and checks Tab3Fragment for a signed-in
 * farmer, a signed-out user and a user with an unread answer. consultTab measures and lays out the
 * decor view on each wait pass until the fragment's view exists. tapAndFollow and follow tap a
 * text, take the next started screen from SplashConsentTest.awaitStarted and check its class. The
 * unread-dot test asks and answers a question through AnsweringExpert before building the
 * activity, opens that question's detail, and then expects the dot to hide after a pause and
 * resume.
 */
package com.dalbenor.weather.ui.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.my.MyCenterActivity;
import com.dalbenor.weather.ui.my.MyConsultActivity;
import com.dalbenor.weather.ui.search.SearchActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab3.activity.AnsweringExpert;
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity;
import com.dalbenor.weather.ui.tab3.activity.MyAttentionActivity;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The consult tab (experts, answers, cache, shortcut cards, search box, login prompt) and the unread dot. */
@RunWith(RobolectricTestRunner.class)
public class Tab3FragmentTest extends BackendTest {

    @Before
    public void route() throws Exception {
        RouterHost.useCurrentApplication();
    }

    private static MainActivity consultTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mLlTab4 is the button whose page is fragment index 2, which fragment() reads.
        main.findViewById(R.id.mLlTab4).performClick();
        View decor = main.getWindow().getDecorView();
        Await.until(() -> {
            // Each wait pass measures and lays out the decor view at a fixed 1080 by 1920, so the
            // tab's views get a size for the isShown checks and text taps below.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return fragment(main).getView() != null;
        });
        return main;
    }

    private static Tab3Fragment fragment(MainActivity main) {
        // The cast fails if index 2 holds a fragment other than the consult tab.
        return (Tab3Fragment) main.getFragments().get(2);
    }

    private static Intent tapAndFollow(MainActivity main, String words, Class<?> screen) throws Exception {
        Screens.tap(main, words);
        return follow(screen);
    }

    private static Intent follow(Class<?> screen) throws Exception {
        // awaitStarted yields the next started intent; checking its class makes a wrong screen
        // fail at once.
        Intent next = SplashConsentTest.awaitStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsExpertsAndAnswersCachesThemAndItsCardsOpenTheirScreens() throws Exception {
        SignedIn.farmer();
        MainActivity main = consultTab();
        Tab3Fragment tab = fragment(main);
        // viewModel is null until set and both lists load asynchronously, so the wait covers all
        // three.
        Await.until(() -> tab.viewModel != null && !tab.viewModel.getFarmExpertList().isEmpty()
                && !tab.viewModel.getSeedlingAnswers().isEmpty());
        assertEquals("示例专家甲", tab.viewModel.getFarmExpertList().get(0).getName());
        // The expert name also appearing in the JSON cached under KEY_MAIN_TAB3_CACHE_JSON shows
        // the loaded data was cached.
        assertTrue(MMKVUtils.getString("KEY_MAIN_TAB3_CACHE_JSON", "").contains("示例专家甲"));

        // A signed-in user must not see the login prompt.
        assertFalse(tab.requireView().findViewById(R.id.tvConsultLogin).isShown());
        tapAndFollow(main, "我的咨询", MyConsultActivity.class);
        tapAndFollow(main, "我的关注", MyAttentionActivity.class);
        tapAndFollow(main, "我的消息", MyCenterActivity.class);
        Screens.tap(tab.requireView().findViewById(R.id.edt_search));
        Intent search = follow(SearchActivity.class);
        // Search opens with search_type 1; the default 0 makes a missing extra fail.
        assertEquals(1, search.getIntExtra("search_type", 0));
    }

    @Test
    public void signedOutUserGetsTheLoginPrompt() throws Exception {
        // Called before the activity is built, so the tab opens in the signed-out state this test
        // expects.
        UserManager.INSTANCE.layout();
        MainActivity main = consultTab();
        View root = fragment(main).requireView();
        // Signed out, the empty panel is shown and the refresh list is gone; its "登录" text opens
        // LoginActivity.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ctlConsultEmpty).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pullToRefreshLayout).getVisibility());
        tapAndFollow(main, "登录", LoginActivity.class);
    }

    @Test
    public void unreadAnswerShowsTheDotOnTheBottomBarUntilItIsRead() {
        SignedIn.user("13900000201", "农户");
        String quesId = AnsweringExpert.ask("水稻", "稻瘟病怎么防");
        AnsweringExpert.answer("13900000202", quesId, "抽穗前喷药");
        // answer() leaves the expert signed in, so the asker signs in again before MainActivity is
        // built and reads the asker's unread answers.
        SignedIn.user("13900000201", "农户");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View dot = main.get().findViewById(R.id.tvMyConsultDot);
        // The dot only appears once the unread answer has been fetched, which happens after setup.
        Await.until(() -> dot.getVisibility() == View.VISIBLE);

        ConsultDetailActivity detail = Robolectric.buildActivity(ConsultDetailActivity.class,
                new Intent().putExtra("quesId", quesId)).setup().get();
        // consultModel is non-null once the detail page has loaded the question; only then is the
        // main activity paused and resumed.
        Await.until(() -> detail.consultModel != null);
        main.pause().resume();
        // After the resume the dot must hide now that the answer has been opened.
        Await.until(() -> dot.getVisibility() == View.GONE);
    }
}

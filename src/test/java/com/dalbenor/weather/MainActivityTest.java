package com.dalbenor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_player.AppContentProvider;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.player.PlayerActivity;
import com.dalbenor.weather.ui.splash.SplashActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab1.Tab1Fragment;
import com.dalbenor.weather.ui.tab3.Tab3Fragment;
import com.dalbenor.weather.ui.tab5.Tab5Fragment;
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils;
import com.hb.tbm.BackendTest;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
import android.view.View;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's four pages, the home feed from the backend, its bottom bar, and deep links handed on by the splash. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    @Test
    public void showsFourPagesAndSwitchesOnATabClick() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pages = main.findViewById(R.id.mVp2);
        assertEquals(4, pages.getAdapter().getItemCount());
        assertTrue(main.getFragments().get(0) instanceof Tab1Fragment);
        RecyclerView feed = main.getFragments().get(0).getView().findViewById(R.id.mRv);
        // The feed fills after setup, so the test waits for the adapter to hold more than one
        // item.
        Await.until(() -> feed.getAdapter().getItemCount() > 1);
        assertTrue(main.getFragments().get(2) instanceof Tab3Fragment);
        assertTrue(main.getFragments().get(3) instanceof Tab5Fragment);

        // Tabs 2, 4 and 5 map to pages 1, 2 and 3. The tab at index i is therefore expected to
        // show page i + 1, and page 0, the starting page, is never clicked.
        int[] tabs = {R.id.mLlTab2, R.id.mLlTab4, R.id.mLlTab5};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Lets the page switch and the fragment lifecycle run before the test checks that the
            // page is resumed.
            ShadowLooper.idleMainLooper();
            assertEquals(i + 1, pages.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
            assertTrue(main.getFragments().get(i + 1).isResumed());
        }
    }

    @Test
    public void deepLinkFromTheSplashOpensTheArticleAndTheVideo() throws Exception {
        // Consent is stored up front, so the splash goes on to start MainActivity as the next
        // assertion expects.
        SharedPreferencesUtils.getSharedPreferences(App.appContext, "sp_privacy").edit()
                .putBoolean("KEY_HAS_PRIVACY", true).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tbm://app/main?articleId=7"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent toMain = SplashConsentTest.awaitStarted();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // MainActivity reads the link that the splash passed on and starts the article screen with
        // articleId "7".
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        Intent article = SplashConsentTest.awaitStarted();
        assertNotNull(article);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("7", article.getStringExtra("articleId"));

        // A video link opens the player on the video, as the home feed does.
        Robolectric.setupContentProvider(AppContentProvider.class, "com.hb.tbm.lib_player.provider");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tbm://app/main?videoId=2"))).setup();
        Robolectric.buildActivity(MainActivity.class, SplashConsentTest.awaitStarted()).setup();
        // The player is built from the intent that MainActivity started for videoId 2, and it must
        // show that video's title.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, SplashConsentTest.awaitStarted()).setup().get();
        Screens.shown(player.getWindow().getDecorView(), "示例视频：水稻育秧步骤", "the video's title");
    }

    /** A warning link (id=) opens the main screen with the warning in the alarm dialog. */
    @Test
    public void warningLinkOpensTheAlarmDialog() throws Exception {
        SharedPreferencesUtils.getSharedPreferences(App.appContext, "sp_privacy").edit()
                .putBoolean("KEY_HAS_PRIVACY", true).commit();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tbm://app/main?id=1"))).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SplashConsentTest.awaitStarted()).setup().get();

        Await.until(() -> {
            // Each poll advances the main looper 500 ms, so delayed work that opens the dialog
            // gets time to run.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return main.getSupportFragmentManager().findFragmentByTag("FarmAlarmDialogFragment") != null;
        });
        // requireView throws if the dialog fragment has no view yet.
        View dialog = main.getSupportFragmentManager().findFragmentByTag("FarmAlarmDialogFragment").requireView();
        assertNotNull(Screens.shown(dialog, "示例预警：东坡县大风蓝色预警", "the warning's title"));
        assertNotNull(Screens.shown(dialog, "示例预警：东坡县大风蓝色预警。示例内容：预计未来24小时有6级阵风，请加固大棚。", "the warning's text"));
    }
}

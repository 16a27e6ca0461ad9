/*
 * Tests the channel article screen in two ways. One builds ChannelDetailActivity directly, with a
 * QuickEntranceBean in the "data" extra. The other taps the 推荐 row on MainActivity's home page and
 * builds a fresh ChannelDetailActivity from the start intent that tap produces. Both paths wait
 * with Await.until for the ChannelAdapter to fill before checking its rows. Starts that go through
 * the router are read with SplashConsentTest.awaitStarted, because they reach the main looper only
 * after the router's worker thread.
 */
package com.dalbenor.weather.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.norsarel.libnetwork.model.QuickEntranceBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A channel's article list, and the recommended channel opened from the home page. */
@RunWith(RobolectricTestRunner.class)
public class ChannelDetailActivityTest extends BackendTest {

    /**
     * Runs before each test so that routing resolves against the application of the current test.
     */
    @Before
    public void route() throws Exception {
        RouterHost.useCurrentApplication();
    }

    /** The channel lists its own articles; tapping one opens the news detail. */
    @Test
    public void channelListsItsArticlesAndOpensOne() throws Exception {
        QuickEntranceBean channel = new QuickEntranceBean();
        // The id picks which channel the screen loads; for id "3" the test expects exactly one
        // article, titled with 稻飞虱.
        channel.setId("3");
        channel.setCatName("病虫防治");
        ChannelDetailActivity a = Robolectric.buildActivity(ChannelDetailActivity.class,
                new Intent().putExtra("data", channel)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_channel);
        ChannelAdapter adapter = (ChannelAdapter) rv.getAdapter();
        // The adapter fills after an asynchronous load, so getData() is empty at first.
        Await.until(() -> !adapter.getData().isEmpty());
        assertEquals(1, adapter.getData().size());
        assertTrue(adapter.getData().get(0).article.getArtTitle().contains("稻飞虱"));

        // Measures and lays the list out at a fixed 1080x4000 so that position 0 gets a view
        // holder; without a layout pass, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click goes through the router, which starts the activity later on the main looper,
        // so this polls instead of reading the started activity at once.
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(adapter.getData().get(0).article.getId(), open.getStringExtra("articleId"));
    }

    /** The home page's 推荐 row opens the recommended channel (channelId -1), which lists every channel's articles and the videos. */
    @Test
    public void recommendedChannelListsAllArticles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 is the home tab; waiting for more than one mixItems entry makes sure the
        // header row has content before 推荐 is tapped.
        Tab1Fragment home = (Tab1Fragment) main.getFragments().get(0);
        Await.until(() -> home.mixItems.size() > 1);
        Screens.tap(main, "推荐");
        Intent open = SplashConsentTest.awaitStarted();
        // A default of 0 makes an absent extra fail the check rather than pass it.
        assertEquals(-1, open.getIntExtra("channelId", 0));
        ChannelDetailActivity a = Robolectric.buildActivity(ChannelDetailActivity.class, open).setup().get();
        ChannelAdapter adapter = (ChannelAdapter) ((RecyclerView) a.findViewById(R.id.rv_channel)).getAdapter();
        Await.until(() -> !adapter.getData().isEmpty());
        // The recommended channel, id -1, combines every channel's articles with the videos, which
        // gives 9 rows from the backend's data.
        assertEquals(9, adapter.getData().size());
    }
}

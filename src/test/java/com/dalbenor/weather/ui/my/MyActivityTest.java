/*
 * Checks the page that lists a user's own items in two modes reached from the me tab: "我的收藏" after
 * one article is collected through ApiService, and "我的专区" for a user who has nothing. @Before
 * signs in a new phone for every test so that no collections from other tests show up. The page is
 * built from the intent the me tab started, and the MyPageItem page type rides on that intent. The
 * empty state is judged by counting "暂无数据" text views that are shown with a real height after a
 * forced full-screen layout, so text that is hidden or zero-height is not counted.
 */
package com.dalbenor.weather.ui.my;

import static com.hb.tbm.Screens.laidOut;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.mine.MyPageItem;
import app.network.ApiClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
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

/** My zone and my collections list what the user posted or collected. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest extends BackendTest {

    /**
     * Points routing at the running application, then signs in a phone built from nanoTime: a
     * non-negative remainder modulo 90000000 plus 10000000 has eight digits, so a remainder of
     * 12345678 gives "13122345678", eleven digits in all.
     */
    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        SignedIn.user("131" + (10000000 + System.nanoTime() % 90000000), "农户");
    }

    /** An article collected by the user is listed under "我的收藏" opened from the "me" tab. */
    @Test
    public void collectedArticleIsListed() throws Exception {
        // The collection is made at the server before any screen exists, so the list's first load
        // already includes it.
        Screens.call((scope, c) -> ApiClient.INSTANCE.create(ApiService.class).articleCollect("1", "1", c));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        Screens.tap(main, "我的收藏");
        Intent open = SplashConsentTest.awaitStarted();
        // The me tab must tell the page which mode to show, and MY_COLLECT is the mode this entry
        // has to carry.
        assertEquals(MyPageItem.MY_COLLECT, open.getSerializableExtra("pageType"));

        MyActivity page = Robolectric.buildActivity(MyActivity.class, open).setup().get();
        // Polls until the laid-out list holds exactly one row; laidOut is needed so the row's
        // child views exist to be read below.
        Await.until(() -> laidOut(page.findViewById(R.id.rl_tab_course)).getAdapter().getItemCount() == 1);
        RecyclerView rows = laidOut(page.findViewById(R.id.rl_tab_course));
        assertEquals("示例文章：小麦拔节期的水肥管理", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("我的收藏", page.getHeadBar().title.getText().toString());
        // With a row present, no "暂无数据" may be visible, so an empty view shown alongside the data
        // would fail here.
        assertEquals(0, shownNoData(page));
    }

    /** A new user's "我的专区" shows 暂无数据 once. */
    @Test
    public void emptyZoneSaysNoDataOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        Screens.tap(main, "我的专区");
        MyActivity page = Robolectric.buildActivity(MyActivity.class, SplashConsentTest.awaitStarted()).setup().get();
        RecyclerView rows = page.findViewById(R.id.rl_tab_course);
        // hasEmptyView turning true marks that the empty state was set; the count then checks it
        // is visible exactly once.
        Await.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).hasEmptyView());
        assertEquals(1, shownNoData(page));
    }

    /** How many 暂无数据 words the laid-out page shows. */
    private static int shownNoData(MyActivity page) {
        // Measures and lays out the whole window at exactly 1080 by 1920 so that getHeight is real
        // for every view, then counts from the root.
        View decor = page.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return count(decor);
    }

    private static int count(View view) {
        // A view counts only if it is shown, has positive height, is a TextView and its text
        // equals "暂无数据".
        int n = view.isShown() && view.getHeight() > 0 && view instanceof TextView
                && "暂无数据".contentEquals(((TextView) view).getText()) ? 1 : 0;
        // Adds the counts of all children, so the whole subtree below the decor is searched.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }
}

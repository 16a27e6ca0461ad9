/*
 * Checks that the quick-ask page of MyCenterActivity lists only the signed-in asker's questions
 * that have an answer, and that tapping a row opens ConsultDetailActivity for that question. The
 * data is made first through AnsweringExpert: two questions are asked, and another phone answers
 * only one of them. The centre is opened with type 1, which must select pager page 1. The test
 * then forces layout until the ViewPager2 has created the quick-ask fragment, waits for its list
 * to load and reads its rows through the ReactiveAdapter.
 */
package com.dalbenor.weather.ui.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.ask.QuickAskActivityTest;
import com.dalbenor.weather.ui.my.fragment.MyQuickAskFragment;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab3.activity.AnsweringExpert;
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.SignedIn;
import com.ixdatia.android.arch.adapter.ReactiveAdapter;
import com.norsarel.libnetwork.model.AnswerModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre's quick-ask page lists my answered questions and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterActivityTest extends BackendTest {

    @Before
    public void route() throws Exception {
        // Points routing at the running application before any screen starts another one.
        RouterHost.useCurrentApplication();
    }

    @Test
    public void quickAskPageListsMyAnsweredQuestionsOnly() throws Exception {
        SignedIn.user("13900000301", "农户");
        AnsweringExpert.ask("玉米", "玉米叶片卷曲");
        // Only this question gets an answer; the first one stays unanswered and must not be
        // listed.
        String answered = AnsweringExpert.ask("玉米", "玉米倒伏怎么办");
        AnsweringExpert.answer("13900000302", answered, "培土加固");
        // Signs in again as the asking phone, so the centre opens for the asker and not for
        // whichever user the answer step left signed in.
        SignedIn.user("13900000301", "农户");

        MyCenterActivity center = Robolectric.buildActivity(MyCenterActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        ViewPager2 pages = center.findViewById(R.id.course_pager);
        // The "type" extra of 1 must select pager page 1, and the tab at that index is titled
        // "我的订单".
        assertEquals(1, pages.getCurrentItem());
        TabLayout tabs = center.findViewById(R.id.tl_course);
        assertEquals("我的订单", tabs.getTabAt(1).getText().toString());

        View decor = center.getWindow().getDecorView();
        // ViewPager2 creates page fragments only while it is laid out, so each poll measures and
        // lays out the window at 1080 by 1920 before looking for the fragment.
        Await.until(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return quickAsk(center) != null;
        });
        RecyclerView list = quickAsk(center).requireView().findViewById(R.id.rl_tab_course);
        // The fragment has a view before its data arrives, so this waits again until the list has
        // at least one row.
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        ReactiveAdapter<AnswerModel> rows = (ReactiveAdapter<AnswerModel>) list.getAdapter();
        // Exactly one row proves the unanswered question is left out; the row carries the answer
        // text given above.
        assertEquals(1, rows.getDataCount());
        assertEquals("培土加固", rows.getItem(0).getAnsContent());

        QuickAskActivityTest.rowOf(list, 0).performClick();
        Intent detail = SplashConsentTest.awaitStarted();
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the id that ask returned, under the "quesId" extra.
        assertEquals(answered, detail.getStringExtra("quesId"));
    }

    private static Fragment quickAsk(MyCenterActivity center) {
        // Returns the first MyQuickAskFragment that already has a view, or null while none does;
        // the polling loop above waits for it to be non-null.
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyQuickAskFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}

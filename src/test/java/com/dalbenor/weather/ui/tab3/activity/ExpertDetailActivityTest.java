/*
 * Robolectric tests of the expert screens, each starting from a question the farmer asked and one
 * expert answered during setup. Screens are built with Robolectric from explicit or router-started
 * intents, and screens started by taps are read back with SplashConsentTest.awaitStarted. Lists
 * load asynchronously, so every list check first waits through Await.until for a non-empty or
 * exact count. The follow test also needs its steps in order: the follow must be confirmed before
 * the attention list is opened, and the unfollow must reach the backend before a fresh profile is
 * checked.
 */
package com.dalbenor.weather.ui.tab3.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.ask.QuickAskActivityTest;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.ixdatia.android.arch.adapter.ReactiveAdapter;
import com.norsarel.libnetwork.model.AnswerModel;
import com.norsarel.libnetwork.model.FarmExpert;
import com.norsarel.libnetwork.model.QuestionCity;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An expert's profile and follow, his answer history, the expert list, answers by crop, my followed experts. */
@RunWith(RobolectricTestRunner.class)
public class ExpertDetailActivityTest extends BackendTest {

    /**
     * Id of the question asked in setup; the history row must open exactly this question.
     */
    private String quesId;
    /**
     * Id of the expert who answered in setup, passed to each profile as the "expert_id" extra.
     */
    private String expertId;

    @Before
    public void answeredQuestion() throws Exception {
        RouterHost.useCurrentApplication();
        // The farmer asks, so the question belongs to him and the expert's answer is attached to
        // it.
        SignedIn.farmer();
        quesId = AnsweringExpert.ask("小麦", "麦穗发白");
        AnsweringExpert.answer("13900000088", quesId, "赤霉病，及时喷药");
        // Signs the farmer in again after answering as the expert, so the tests act as the asker.
        SignedIn.farmer();
        // Only one answer was given in setup, so the first entry is that expert.
        expertId = AnsweringExpert.question(quesId).getExpertAnswerList().get(0).getExpertId();
    }

    /**
     * Checks the intent names the expected screen before building it, so a wrong route fails here
     * instead of building the wrong activity; setup() takes the screen through create, start and
     * resume.
     */
    private static <T extends Activity> T started(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits for an adapter with at least one row, then casts it unchecked: a wrong T is only
     * noticed when an item is read and used.
     */
    private static <T> ReactiveAdapter<T> filled(RecyclerView list) {
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (ReactiveAdapter<T>) list.getAdapter();
    }

    /** Follow from the profile, listed in my attention, unfollow there; history opens the question. */
    @Test
    public void followShowsInMyAttentionAndHistoryOpensTheQuestion() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ExpertDetailActivity page = Robolectric.buildActivity(ExpertDetailActivity.class,
                new Intent().putExtra("expert_id", expertId)).setup().get();
        TextView follow = page.findViewById(R.id.tvAttention);
        // The label starts as the unfollowed one once the profile has loaded the expert.
        Await.until(() -> "+关注".contentEquals(follow.getText()));
        assertEquals(expertId, page.expert.getId());

        AtomicBoolean taken = new AtomicBoolean();
        // Subscribes before the click so the follow result emitted by that click is caught.
        page.mainViewModel.observeFollowState().subscribe(state -> taken.set(state.isOk()));
        follow.performClick();
        // Label and fan count change right after the click, before the backend's answer is awaited
        // below.
        assertEquals("已关注", follow.getText().toString());
        assertEquals("粉丝 1", ((TextView) page.findViewById(R.id.tvFans)).getText().toString());
        // The follow must be confirmed before the attention list loads, or the list could come
        // back empty.
        Await.until(taken::get);

        MyAttentionActivity mine = started(MyAttentionActivity.class,
                new Intent(page, MyAttentionActivity.class));
        RecyclerView followed = mine.findViewById(R.id.rlMyAttention);
        // Exactly one followed expert: the one followed above.
        Await.until(() -> followed.getAdapter() != null && followed.getAdapter().getItemCount() == 1);
        // Tapping the row's follow button unfollows from within the list.
        QuickAskActivityTest.rowOf(followed, 0).findViewById(R.id.tvAttention).performClick();
        Await.until(() -> "+关注".contentEquals(((TextView) QuickAskActivityTest.rowOf(followed, 0)
                .findViewById(R.id.tvAttention)).getText()));
        // A newly built profile also shows unfollowed, proving the unfollow reached the backend
        // and not just the row.
        ExpertDetailActivity again = Robolectric.buildActivity(ExpertDetailActivity.class,
                new Intent().putExtra("expert_id", expertId)).setup().get();
        Await.until(() -> "+关注".contentEquals(((TextView) again.findViewById(R.id.tvAttention)).getText()));

        Screens.tap(page, "更多回答");
        HistoryAnswerActivity history = started(HistoryAnswerActivity.class, SplashConsentTest.awaitStarted());
        RecyclerView answered = history.findViewById(R.id.rv_expert_answer);
        // Newest history entry is the setup question, checked by its title.
        AnswerModel first = this.<AnswerModel>filled(answered).getItem(0);
        assertEquals("麦穗发白", first.getTitle());
        // A history row opens the consult detail for its question id.
        QuickAskActivityTest.rowOf(answered, 0).performClick();
        Intent detail = SplashConsentTest.awaitStarted();
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(quesId, detail.getStringExtra("quesId"));
    }

    /** The city filter and keyword search narrow the expert list together; a row opens the profile. */
    @Test
    public void expertListSearchesAndFiltersByCity() throws Exception {
        ExpertVisitActivity visit = Robolectric.buildActivity(ExpertVisitActivity.class).setup().get();
        RecyclerView list = visit.findViewById(R.id.rv_expert_answer);
        ReactiveAdapter<FarmExpert> experts = filled(list);
        int all = experts.getDataCount();
        // At least two experts, so the narrowing to one below is a visible change.
        assertTrue(all >= 2);

        Screens.tap(visit, "地区：");
        // The region label starts the city picker for a result; the test takes that intent and
        // answers it itself.
        Intent pick = shadowOf(visit).getNextStartedActivityForResult().intent;
        assertEquals("com.dalbenor.weather.CitySelect.CityPickerActivity", pick.getComponent().getClassName());
        // Delivering a QuestionCity as the "data" extra stands for the user's pick and triggers a
        // filtered reload.
        shadowOf(visit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("data", new QuestionCity("南岭县", "101020", "nanlingxian")));
        assertEquals("南岭县", ((TextView) visit.findViewById(R.id.tvCity)).getText().toString());
        Await.until(() -> experts.getDataCount() == 1);
        assertEquals("示例专家乙", experts.getItem(0).getName());

        // The click target is the row's ctlExpert view, not the row itself.
        QuickAskActivityTest.rowOf(list, 0).findViewById(R.id.ctlExpert).performClick();
        Intent profile = SplashConsentTest.awaitStarted();
        assertEquals(ExpertDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(experts.getItem(0).getId(), profile.getStringExtra("expert_id"));

        EditText box = visit.findViewById(R.id.edt_search);
        // The keyword is searched with the city filter still set, so both apply and no expert
        // matches.
        box.setText("丙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> experts.getDataCount() == 0);
    }

    /** The answers of one crop; a row opens its question. */
    @Test
    public void answersByCropListOnlyThatCrop() throws Exception {
        // The extras select a listing by crop; the test checks only that each row reports the same
        // crop name.
        Intent intent = new Intent().putExtra("type", "crop").putExtra("value", "101").putExtra("from", "1");
        ExpertAnswerActivity answers = Robolectric.buildActivity(ExpertAnswerActivity.class, intent).setup().get();
        RecyclerView rows = answers.findViewById(R.id.rv_expert_answer);
        ReactiveAdapter<AnswerModel> list = filled(rows);
        // Only the rows loaded so far are checked.
        for (int i = 0; i < list.getDataCount(); i++) {
            assertEquals("小麦", list.getItem(i).getCropName());
        }
        QuickAskActivityTest.rowOf(rows, 0).performClick();
        Intent detail = SplashConsentTest.awaitStarted();
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.getItem(0).getId(), detail.getStringExtra("quesId"));
    }
}

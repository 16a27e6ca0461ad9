/*
 * Before each test a farmer asks a question, a second phone answers it through AnsweringExpert,
 * and the farmer signs in again. open() starts ConsultDetailActivity for that quesId and waits for
 * the first answer. One test taps collect and like and checks both the counts on screen and the
 * stored question. The other sends a follow-up through the input popup and checks it under the
 * answer and in storage.
 */
package com.dalbenor.weather.ui.tab3.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.article.InputPopupWindow;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.ask.QuickAskActivityTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.ExpertAnswer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A question's detail with its answer; collect, like and a follow-up reply. */
@RunWith(RobolectricTestRunner.class)
public class ConsultDetailActivityTest extends BackendTest {

    /**
     * Set afresh before each test, so the counts always start from a new question.
     */
    private String quesId;

    @Before
    public void askedAndAnswered() throws Exception {
        RouterHost.useCurrentApplication();
        SignedIn.farmer();
        quesId = AnsweringExpert.ask("小麦", "麦苗发黄");
        AnsweringExpert.answer("13900000077", quesId, "追施氮肥");
        // answer() leaves the expert signed in, so the farmer signs in again and the detail page
        // is seen by the asker.
        SignedIn.farmer();
    }

    private ConsultDetailActivity open() {
        Intent intent = new Intent().putExtra("quesId", quesId);
        ConsultDetailActivity page = Robolectric.buildActivity(ConsultDetailActivity.class, intent).setup().get();
        // firstAnswer stays null until the detail request returns.
        Await.until(() -> page.firstAnswer() != null);
        return page;
    }

    @Test
    public void collectAndLikeAreStoredAndCounted() {
        ConsultDetailActivity page = open();
        TextView collects = page.findViewById(R.id.tvGoodCollect1);
        TextView likes = page.findViewById(R.id.tvGoodCount1);
        assertEquals("0", collects.getText().toString());

        Screens.tap(page.findViewById(R.id.ivCollect1));
        Screens.tap(page.findViewById(R.id.ivGood1));

        // The counts change on screen right after the taps; the stored values are polled below
        // because those requests finish later.
        assertEquals("1", collects.getText().toString());
        assertEquals("1", likes.getText().toString());
        // getCollectCount and getLove are compared as strings.
        Await.until(() -> "1".equals(AnsweringExpert.question(quesId).getCollectCount())
                && "1".equals(AnsweringExpert.question(quesId).getLove()));
    }

    @Test
    public void followUpReplyShowsUnderTheAnswerAndIsStored() {
        ConsultDetailActivity page = open();
        assertEquals("追施氮肥", page.firstAnswer().getContent());

        Screens.tap(page, "说些什么");
        // The "说些什么" tap shows an InputPopupWindow; it is taken as the application's latest popup
        // and cast to reach its input and confirm button.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        InputPopupWindow input = (InputPopupWindow) popup;
        input.messageInput.setText("要施多少");
        input.confirmButton.performClick();

        // The reply comes back asynchronously, so the wait holds until the first answer's
        // getAnswerCloselyVos list is non-empty.
        Await.until(() -> page.firstAnswer().getAnswerCloselyVos() != null
                && !page.firstAnswer().getAnswerCloselyVos().isEmpty());
        assertEquals("要施多少", page.firstAnswer().getAnswerCloselyVos().get(0).getContent());
        // Row 1 of rvExpert is the row whose reply_container must list exactly the one follow-up.
        RecyclerView replies = QuickAskActivityTest.rowOf(page.findViewById(R.id.rvExpert), 1)
                .findViewById(R.id.reply_container);
        assertEquals(1, replies.getAdapter().getItemCount());
        // Reading the question again through AnsweringExpert.question shows the reply was stored
        // and not only drawn.
        ExpertAnswer stored = AnsweringExpert.question(quesId).getExpertAnswerList().get(0);
        assertEquals("要施多少", stored.getAnswerCloselyVos().get(0).getContent());
    }
}

/*
 * Drives the quick-ask flow against the test backend through Robolectric screens: picking a
 * question type, publishing, then finding the question in my questions and opening its detail. A
 * farmer is signed in before each test. Both publish-menu tests share one helper that opens the
 * main screen's menu and returns whichever screen it started. The public static helpers latestTip,
 * textView and rowOf read toasts, find views by their text and lay out list rows.
 */
package com.dalbenor.weather.ui.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.my.MyConsultActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;

/** Quick ask publishes a question that my questions lists and opens in its detail. */
@RunWith(RobolectricTestRunner.class)
public class QuickAskActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        // Routing is set to the current application before SignedIn.farmer(), so every test starts
        // from that state.
        RouterHost.useCurrentApplication();
        SignedIn.farmer();
    }

    /** The text of the latest Tips toast (a custom view holding one TextView). */
    public static String latestTip() {
        // Follows the first child of each ViewGroup down to a leaf, which is cast to TextView; a
        // leaf of any other type throws ClassCastException.
        View view = ShadowToast.getLatestToast().getView();
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((TextView) view).getText().toString();
    }

    /** The first visible TextView under root showing text. */
    public static TextView textView(View root, String text) {
        // Depth-first search in pre-order: a node matches when it is a TextView whose text equals
        // text by content. Otherwise its children are tried in index order and the first hit wins.
        // Null means no match anywhere in the subtree.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at position of a list, laid out at a phone's width. */
    public static View rowOf(RecyclerView list, int position) {
        // Every poll measures and lays out the list at exactly 1080 by 4000 pixels, so rows whose
        // data arrived after an earlier pass can get view holders.
        Await.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static QuickAskActivity askScreen() {
        QuickAskActivity ask = Robolectric.buildActivity(QuickAskActivity.class).setup().get();
        // Clicks start only after the question-type label has been filled with a value beginning
        // with '#'.
        Await.until(() -> ask.getDataBinding().tvQuestionDes.getText().toString().startsWith("#"));
        return ask;
    }

    private static void publish(QuickAskActivity ask) {
        // If no view shows '发布', textView returns null and performClick throws.
        textView(ask.getWindow().getDecorView(), "发布").performClick();
    }

    @Test
    public void askedQuestionShowsInMyQuestionsAndOpensItsDetail() throws Exception {
        QuickAskActivity ask = askScreen();
        ask.getDataBinding().tvQuestionDes.performClick();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Stays -1 unless the dialog lists '水稻'; if the item appears twice, the last index wins.
        int rice = -1;
        for (int i = 0; i < types.getCount(); i++) {
            if ("水稻".equals(types.getItemAtPosition(i))) {
                rice = i;
            }
        }
        shadowOf(types).performItemClick(rice);
        // The chosen type is wrapped in '#' on both sides, so 水稻 becomes #水稻#.
        assertEquals("#水稻#", ask.getDataBinding().tvQuestionDes.getText().toString());
        ask.getDataBinding().etQuestion.setText("稻叶出现褐色斑点怎么办");
        publish(ask);

        // Publishing is asynchronous, so the result code and the toast are checked only once the
        // screen is finishing.
        Await.until(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        assertEquals("发布成功", latestTip());

        MyConsultActivity mine = Robolectric.buildActivity(MyConsultActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rl_tab_course);
        // The list loads from the backend after setup, so the adapter is polled until it holds at
        // least one row.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AnswerModel first = ((ReactiveAdapter<AnswerModel>) list.getAdapter()).getItem(0);
        assertEquals("稻叶出现褐色斑点怎么办", first.getTitle());
        assertEquals("水稻", first.getCropName());

        rowOf(list, 0).performClick();
        // The intent from the row click must name ConsultDetailActivity and carry the question's
        // id as 'quesId'; the detail screen is then built from that same intent.
        Intent detail = SplashConsentTest.awaitStarted();
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getStringExtra("quesId"));

        ConsultDetailActivity page = Robolectric.buildActivity(ConsultDetailActivity.class, detail).setup().get();
        Await.until(() -> page.consultModel != null);
        TextView content = page.findViewById(R.id.tvContent);
        // The detail content joins the tag and the title: '#水稻#' followed by '稻叶出现褐色斑点怎么办'.
        assertEquals("#水稻#稻叶出现褐色斑点怎么办", content.getText().toString());
    }

    private static Intent quickAskFromThePublishMenu() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main, "发布");
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Await.until(() -> {
            // Every poll advances the main looper by 100 ms, so work posted by the menu dialog can
            // run and add the '快速提问' entry before the tap.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return textView(decor, "快速提问") != null;
        });
        Screens.tap(ShadowDialog.getLatestDialog(), "快速提问");
        return SplashConsentTest.awaitStarted();
    }

    /** The centre publish button's "快速提问" opens quick ask for a signed-in farmer. */
    @Test
    public void publishMenuOpensQuickAsk() throws Exception {
        assertEquals(QuickAskActivity.class.getName(), quickAskFromThePublishMenu().getComponent().getClassName());
    }

    /** A signed-out user is sent to login instead. */
    @Test
    public void publishMenuSendsASignedOutUserToLogin() throws Exception {
        // Runs after signIn; with this call, the same menu entry is expected to lead to
        // LoginActivity instead of quick ask.
        UserManager.INSTANCE.layout();
        assertEquals(LoginActivity.class.getName(), quickAskFromThePublishMenu().getComponent().getClassName());
    }

    @Test
    public void emptyQuestionTextIsRefusedWithTheCodesMessage() {
        QuickAskActivity ask = askScreen();
        // The question text is left empty, so publishing must only show the toast and keep the
        // screen open.
        publish(ask);

        assertEquals("请输入问题描述", latestTip());
        assertTrue(!ask.isFinishing());
    }
}

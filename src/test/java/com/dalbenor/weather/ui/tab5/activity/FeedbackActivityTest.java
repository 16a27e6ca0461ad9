/*
 * Tests the feedback screen reached from the me tab, with a fresh account signed in before each
 * test. A photo is picked through the grid's first cell and uploaded before sending. Sending is
 * checked through the history list on the same screen, newest first, and through the toast. The
 * upload's end is detected by reading a private field of the activity.
 */
package com.dalbenor.weather.ui.tab5.activity;

import static com.hb.tbm.Screens.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.login.LoginActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.FeedbackModel;
import java.io.File;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback with a photo, sent and then listed in the feedback history. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        // Same numbering as the other tests, with prefix "133", so each test gets a new account
        // and an empty history.
        SignedIn.user("133" + (10000000 + System.nanoTime() % 90000000), "农户");
    }

    private static FeedbackActivity openFromMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        main.findViewById(R.id.rlYijian).performClick();
        // The feedback screen is built from the intent the entry started.
        return Robolectric.buildActivity(FeedbackActivity.class, SplashConsentTest.awaitStarted()).setup().get();
    }

    /**
     * Reads the private uploadedImageUrls field; non-null means the upload finished. A lookup
     * failure becomes an AssertionError, so renaming the field fails every test that uses this.
     */
    private static Object uploaded(FeedbackActivity page) {
        try {
            Field urls = FeedbackActivity.class.getDeclaredField("uploadedImageUrls");
            urls.setAccessible(true);
            return urls.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<FeedbackModel, ?> history(FeedbackActivity page) {
        // Unchecked cast: the rvFeedback adapter is taken to hold FeedbackModel rows.
        return (BaseQuickAdapter<FeedbackModel, ?>) ((RecyclerView) page.findViewById(R.id.rvFeedback)).getAdapter();
    }

    /** Text plus an uploaded photo are sent; the history then lists the feedback with its photo; a next text-only one goes without it. */
    @Test
    public void sentFeedbackShowsInHistory() throws Exception {
        FeedbackActivity page = openFromMeTab();
        File photo = Screens.photo("pest");
        ((EditText) page.findViewById(R.id.etContent)).setText("叶片发黄");
        // The first cell of the photo grid is the add cell; its fiv view opens the picker.
        Screens.openPicker(laidOut(page.findViewById(R.id.mRv2)).getChildAt(0).findViewById(R.id.fiv));
        Screens.pick(photo);
        // Sending before the upload ends would leave the photo out, so the test waits.
        Await.until(() -> uploaded(page) != null);

        // The head bar's right text is the send action.
        page.getHeadBar().rightText.performClick();
        // History holds only this feedback, since the account is new.
        Await.until(() -> history(page).getData().size() == 1);
        assertEquals("反馈成功", Screens.toastText());
        FeedbackModel sent = history(page).getData().get(0);
        assertEquals("叶片发黄", sent.getFedContent());
        // The stored image address ends with the uploaded file's name.
        assertTrue(sent.getFedImg(), sent.getFedImg().endsWith(photo.getName()));
        TextView title = laidOut(page.findViewById(R.id.rvFeedback)).getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals("叶片发黄", title.getText().toString());
        // The content box is cleared after a successful send.
        assertEquals("", ((EditText) page.findViewById(R.id.etContent)).getText().toString());

        // A second feedback with text only reaches the stand-in without the first one's photo.
        ((EditText) page.findViewById(R.id.etContent)).setText("又有虫");
        // 提交 takes one tap a second (DebouncedClickListener), so it is tapped until the feedback lists.
        Await.until(() -> {
            Screens.tap(page, "提交");
            return history(page).getData().size() >= 2;
        });
        // Newest feedback is first in the history.
        assertEquals("又有虫", history(page).getData().get(0).getFedContent());
        // The photo list is not carried over: the second feedback has an empty image string.
        assertEquals("", history(page).getData().get(0).getFedImg());
    }

    /** Logged out, the feedback entry of the "me" tab goes to login. */
    @Test
    public void loggedOutFeedbackEntryOpensLogin() throws Exception {
        UserManager.INSTANCE.layout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        main.findViewById(R.id.rlYijian).performClick();
        assertEquals(LoginActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
    }

    /** Empty feedback is refused with the screen's message. */
    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        FeedbackActivity page = openFromMeTab();
        // Sends with an empty content box.
        page.getHeadBar().rightText.performClick();
        assertEquals("请输入反馈内容", Screens.toastText());
        // Nothing is sent, so the history stays empty.
        assertTrue(history(page).getData().isEmpty());
    }
}

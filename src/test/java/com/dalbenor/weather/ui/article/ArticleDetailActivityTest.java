/*
 * Drives ArticleDetailActivity against the test backend. Most tests sign in with their own phone
 * number, open an article by id through open, and check the content list, counts, dialogs and the
 * points balance read by points. open waits until the adapter holds three entries; entry 2 holds
 * the comment list, which comment compares to tell when a post has landed. Timed behaviour is
 * reached by advancing the main looper by set numbers of seconds. texts flattens every TextView's
 * text into bracketed pieces that checks search with contains and indexOf.
 * UserManager.INSTANCE.layout runs after each test, and the logged-out test also calls it first.
 */
package com.dalbenor.weather.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.TabApiService;
import app.network.ApiClient;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
import app.player.SinglePlayer;
import com.dalbenor.lib_player.AppContentProvider;
import com.dalbenor.weather.ui.player.PlayerActivity;
import com.google.android.exoplayer2.MediaItem;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.Login;
import com.tencent.smtt.sdk.WebView;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Reading an article, liking and collecting it, its comments, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest extends BackendTest {

    @After
    public void signOut() {
        UserManager.INSTANCE.layout();
    }

    /** The article (its content in the X5 web view), related articles, the comment block, and a reading point after 30 s. */
    @Test
    public void showsTheArticleRelatedArticlesAndCommentsAndGivesAReadingPoint() throws Exception {
        SignedIn.user("13900000591", "农户");
        // Read before opening, so the reading point earned later shows up as before + 1.
        int before = points();
        ArticleDetailActivity a = open("2");
        RecyclerView rv = a.findViewById(R.id.rvContent);
        assertTrue(texts(rv).contains("示例文章：稻飞虱的识别与防治要点"));
        WebView web = rv.findViewById(R.id.webView);
        // The X5 WebView wraps a platform WebView. getView exposes it, so Robolectric's shadow can
        // report the HTML last passed to loadDataWithBaseURL.
        assertEquals("<p>示例内容：稻飞虱多聚集在稻株基部，田间巡查时应拨开稻丛观察。</p>",
                Shadows.shadowOf((android.webkit.WebView) web.getView()).getLastLoadDataWithBaseURL().data);
        // Scrolling to position 1 lets the RecyclerView bind the related-articles entry, so its
        // texts become visible to texts().
        rv.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(rv).contains("热点资讯"));
        assertTrue(texts(rv).contains("示例文章：小麦拔节期的水肥管理"));
        // Tapping 评论 brings the comment block into view; with no comments yet it shows a count of
        // 0.
        Screens.tap(a, "评论");
        ShadowLooper.idleMainLooper();
        assertTrue(texts(rv).contains("全部评论 0"));

        // At 29 s of looper time, plus a half-second real pause for any off-thread request, the
        // balance must not have changed.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertEquals(before, points());
        // One more second reaches 30 s, after which the balance rises by exactly one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Await.until(() -> points() == before + 1);
    }

    /** A like and a collect change the article's counts at the stand-in, and a second like undoes the first. */
    @Test
    public void likeAndCollectToggleTheCounts() {
        SignedIn.user("13900000601", "农户");
        ArticleDetailActivity a = open("3");
        TextView likes = a.findViewById(R.id.tvGoodCount);
        TextView collects = a.findViewById(R.id.tvGoodCollect);
        assertEquals("0", likes.getText().toString());

        Screens.tap(a, "点赞");
        Screens.tap(a, "收藏");
        // Both counts change only after their server replies, so the wait covers both requests.
        Await.until(() -> "1".contentEquals(likes.getText()) && "1".contentEquals(collects.getText()));
        // Reopening fetches the article again, so these statuses and counts come from the server
        // rather than from the first screen.
        ArticleDetailActivity again = open("3");
        assertEquals("1", again.article.getGoodStatus());
        assertEquals(1, again.article.getArtLove());
        assertEquals("1", again.article.getCollectStatus());
        assertEquals(1, again.article.getArtCollect());

        // A second like on the reopened article brings the count back to 0, which a fresh open
        // confirms.
        Screens.tap(again, "点赞");
        TextView againLikes = again.findViewById(R.id.tvGoodCount);
        Await.until(() -> "0".contentEquals(againLikes.getText()));
        assertEquals(0, open("3").article.getArtLove());
    }

    /** Without a login, like, collect and comment show the register prompt, whose confirm opens the login screen. */
    @Test
    public void aLoggedOutReaderIsSentToLogin() throws Exception {
        UserManager.INSTANCE.layout();
        ArticleDetailActivity a = open("1");
        // Each of the three entries must show the register dialog and let tvCancel close it, and
        // none of them may change the like count.
        for (String words : new String[] {"点赞", "收藏", "说些什么"}) {
            Screens.tap(a, words);
            assertTrue(a.getRegisterDialog().isShowing());
            a.getRegisterDialog().findViewById(R.id.tvCancel).performClick();
            assertFalse(a.getRegisterDialog().isShowing());
        }
        assertEquals("0", ((TextView) a.findViewById(R.id.tvGoodCount)).getText().toString());

        Screens.tap(a, "点赞");
        // Confirming instead of cancelling starts LoginActivity, which is checked by class name.
        a.getRegisterDialog().findViewById(R.id.tvConfirm).performClick();
        Intent login = SplashConsentTest.awaitStarted();
        assertNotNull(login);
        assertEquals("com.dalbenor.weather.ui.login.LoginActivity", login.getComponent().getClassName());
    }

    /** A visitor gets the register prompt from the countdown, no like and no reading points. */
    @Test
    public void aVisitorGetsTheRegisterPromptFromTheCountdown() throws Exception {
        SignedIn.user("13900000602", "农户");
        // The baseline points are read after the visitor flag is set.
        UserManager.INSTANCE.setLoginVisitor(true);
        int before = points();
        ArticleDetailActivity a = open("1");
        // The prompt is not yet showing at 5 s but is showing after 7 more seconds, so the
        // countdown fires between 5 s and 12 s.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(a.getRegisterDialog() == null || !a.getRegisterDialog().isShowing());
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(a.getRegisterDialog().isShowing());
        a.getRegisterDialog().findViewById(R.id.tvCancel).performClick();

        Screens.tap(a, "点赞");
        assertTrue(a.getRegisterDialog().isShowing());
        // The like is refused and the status stays "-1".
        assertEquals("-1", a.article.getGoodStatus());
        // 5 + 7 + 20 = 32 s of looper time passes the 30 s reading mark, yet a visitor earns no
        // point.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertEquals(before, points());
    }

    /** A posted comment shows in the list with its count; reply, like, hot sort and delete follow. */
    @Test
    public void commentReplyLikeSortAndDelete() {
        SignedIn.user("13900000611", "农户");
        ArticleDetailActivity a = open("4");
        RecyclerView rv = a.findViewById(R.id.rvContent);
        // Each call waits until the comment entry changes, so the second post starts only after
        // the first has landed.
        comment(a, a.findViewById(R.id.tvInput), "第一条评论");
        comment(a, a.findViewById(R.id.tvInput), "第二条评论");
        Screens.tap(a, "评论");
        Await.until(() -> texts(rv).contains("全部评论 2"));
        assertEquals("2", ((TextView) a.findViewById(R.id.tvCommentsCount)).getText().toString());
        // Newest first: the second comment comes before the first in the flattened text.
        assertTrue(texts(rv).indexOf("第二条评论") < texts(rv).indexOf("第一条评论"));

        RecyclerView list = rv.findViewById(R.id.rvCommentList);
        // In newest-first order child 1 is 第一条评论. The reply and the like go to it, which is why it
        // leads the hot sort and is the child 0 deleted below.
        View first = list.getChildAt(1);
        comment(a, first.findViewById(R.id.tvItemReply), "一条回复");
        Await.until(() -> texts(rv).contains("一条回复"));

        list.getChildAt(1).findViewById(R.id.tvItemZan).performClick();
        // The comment list is looked up again from rv, because rows can be rebound after each
        // reply.
        Await.until(() -> "1".contentEquals(((TextView) ((RecyclerView) rv.findViewById(R.id.rvCommentList))
                .getChildAt(1).findViewById(R.id.tvItemZan)).getText()));
        rv.findViewById(R.id.tvHot).performClick();
        Await.until(() -> texts(rv).indexOf("第一条评论") < texts(rv).indexOf("第二条评论"));

        ((RecyclerView) rv.findViewById(R.id.rvCommentList)).getChildAt(0).findViewById(R.id.tvItemDel).performClick();
        // The delete asks for confirmation in a dialog, and ShadowDialog returns the most recent
        // one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.shown(confirm.getWindow().getDecorView(), "确定删除这条评论吗？", "the delete question"));
        Screens.tap(confirm, "确定");
        // Deleting the comment also removes its reply, which leaves a count of 1.
        Await.until(() -> texts(rv).contains("全部评论 1"));
        assertFalse(texts(rv).contains("第一条评论"));
        assertFalse(texts(rv).contains("一条回复"));
        assertTrue(texts(rv).contains("第二条评论"));
    }

    /** Sharing to WeChat or QQ asks the ShareSDK platform (no client here: "分享失败") and earns share points once a day per article (the same toast repeats after 1 s); the third entry copies the link. */
    @Test
    public void sharingEarnsSharePoints() throws Exception {
        SignedIn.user("13900000621", "农户");
        int before = points();
        ArticleDetailActivity a = open("5");
        share(a, "微信好友");
        Await.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // The first share fails for lack of a client, yet it still adds 2 points.
        Await.until(() -> points() == before + 2);
        // Clears the toast record, so the next wait must see a new toast and not the first one.
        ShadowToast.reset();
        // Waits just past 1 s, after which the same toast text can show again.
        Thread.sleep(1100);
        share(a, "QQ好友");
        Await.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // Still before + 2: a second share of the same article on the same day adds nothing.
        assertEquals(before + 2, points());
        share(a, "复制链接");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the article page address for id 5 on the local test server.
        assertEquals("http://127.0.0.1:19002/page/article-5", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A video article shows its video's picture; tapping it plays the article's video in the player. */
    @Test
    public void aVideoArticlePlaysItsVideo() throws Exception {
        // The player's content provider must be registered before the player activity is built
        // below.
        Robolectric.setupContentProvider(AppContentProvider.class, "com.hb.tbm.lib_player.provider");
        ArticleDetailActivity a = open("6");
        Screens.tap(a.findViewById(R.id.rvContent).findViewById(R.id.ivItemImage));
        Intent play = SplashConsentTest.awaitStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The article page passes fromType 0; -1 is only the default returned when the extra is
        // missing.
        assertEquals(0, play.getIntExtra("fromType", -1));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        Await.until(() -> {
            // Polls the shared SinglePlayer until its current media item's URI ends with this
            // article's video path.
            MediaItem playing = SinglePlayer.Companion.getInstance().getPlayerWrapper().player.getCurrentMediaItem();
            return playing != null && playing.playbackProperties.uri.toString().endsWith("/static/article-6.mp4");
        });
        assertEquals("示例视频文章：油菜田开沟排水", ((TextView) player.findViewById(R.id.tvPlayTitle)).getText().toString());
    }

    private static ArticleDetailActivity open(String id) {
        // The title extra is sent along with the id, as the screen is opened elsewhere in these
        // tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("articleId", id).putExtra("title", "资讯");
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // Three entries means the article, the related articles at position 1 and the comment
        // block at position 2 are all bound.
        Await.until(() -> a.getAdapter().getData().size() == 3);
        return a;
    }

    private static void comment(ArticleDetailActivity a, View opener, String text) {
        // Takes the comment entry's string form; the post counts as done when it changes, so this
        // works both for new comments and for replies.
        String before = String.valueOf(a.getAdapter().getData().get(2).getCommentVos());
        opener.performClick();
        // Takes the newest popup window the application has seen, which the opener's click has
        // just shown.
        PopupWindow input = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.editMessage)).setText(text);
        input.getContentView().findViewById(R.id.btn_ok).performClick();
        Await.until(() -> !before.equals(String.valueOf(a.getAdapter().getData().get(2).getCommentVos())));
        // Idles once more, so the list rebinds with the new comment before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    private static void share(ArticleDetailActivity a, String target) {
        // The first view in the head bar's right container opens the share dialog.
        a.getHeadBar().getLl_rightContainer().getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Finds the label by its text in that dialog; the click then goes to the label's parent,
        // the item container.
        View item = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), target);
        ((View) item.getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    public static int points() {
        try {
            // runBlocking runs the suspend getJiFen on the test thread. The unchecked casts bridge
            // the lambda's raw continuation to the typed reply.
            BaseModel<Login> reply = (BaseModel<Login>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> ApiClient.INSTANCE.create(TabApiService.class).getJiFen((Continuation<? super BaseModel<Login>>) cont));
            // The balance comes back as a string; a non-numeric value throws
            // NumberFormatException.
            return Integer.parseInt(reply.getData().getIntegral());
        } catch (InterruptedException e) {
            // Wrapped as an AssertionError, so callers, including lambdas passed to Await.until,
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    public static View findText(View v, String text) {
        // contentEquals compares characters, so styled or Spannable text still matches a plain
        // string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Brackets mark where each TextView's text starts and ends, so contains on a whole label
        // is less likely to match across two neighbouring views.
        if (v instanceof TextView) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }
}

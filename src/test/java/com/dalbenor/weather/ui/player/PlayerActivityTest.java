/*
 * Drives PlayerActivity under Robolectric against the backend that BackendTest provides, once for
 * each fromType the screen is opened with: 2 for a farm video, 1 for a video passed in the "video"
 * extra, 0 for a video article and 3 for a dynamic. Most tests sign a user in and build the screen
 * through open, which returns only once the activity's video field is filled. They then read views
 * with text and the playing URL with playing, which asks the shared SinglePlayer instance for its
 * current media item. Several tests reopen the same id on a new activity to check that a change
 * was stored by the backend, not only drawn on the first screen.
 */
package com.dalbenor.weather.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.network.ApiClient;
import app.player.SinglePlayer;
import com.dalbenor.lib_player.AppContentProvider;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.article.ArticleDetailActivityTest;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.article.PlayDetailLauncher;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.google.android.exoplayer2.MediaItem;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.VideoModel;
import com.norsarel.libnetwork.vo.BaseVoKt;
import com.norsarel.libnetwork.vo.DynamicVo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import weather.items.ShareCallbackA;

/** The player for a farm video, a handed-on video, a video article and a dynamic. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends BackendTest {

    /** The manifest's lib_player provider hands the player its context at process start, as the system does on a device. */
    @Before
    public void startProcess() throws Exception {
        RouterHost.useCurrentApplication();
        // Robolectric's setupContentProvider creates the provider, attaches it under this
        // authority and calls its onCreate, so the authority must match the one the provider is
        // looked up by.
        Robolectric.setupContentProvider(AppContentProvider.class, "com.hb.tbm.lib_player.provider");
    }

    /**
     * JUnit runs this after every test, whether it passed or failed, so whatever
     * UserManager.INSTANCE.layout resets is reset before the next test signs in its own number.
     */
    @After
    public void signOut() {
        UserManager.INSTANCE.layout();
    }

    /** A farm video plays its URL; like and collect change its counts at the stand-in. */
    @Test
    public void playsAFarmVideoAndTogglesLikeAndCollect() {
        SignedIn.user("13900000631", "农户");
        // Id "1" with fromType 2; open has already waited for video, so the title check reads
        // loaded data.
        PlayerActivity a = open("1", 2);
        assertEquals("示例视频：小麦田间巡查", text(a, R.id.tvPlayTitle));
        // Playback starts asynchronously, so the test waits on the current media item's URI;
        // endsWith leaves out the host and port the file is served from.
        Await.until(() -> playing().endsWith("/static/video-1.mp4"));
        // The like count starts at 0 here, so one tap each should bring both counts to 1.
        assertEquals("0", text(a, R.id.tvGoodCount));

        Screens.tap(a, "点赞");
        Screens.tap(a, "收藏");
        // The counts change only after the like and collect requests are answered, hence the wait
        // instead of a direct assert.
        Await.until(() -> "1".equals(text(a, R.id.tvGoodCount)) && "1".equals(text(a, R.id.tvGoodCollectCount)));
        // A second, newly built activity loads the video again, so status "1" for like and collect
        // shows both changes were stored.
        PlayerActivity again = open("1", 2);
        assertEquals("1", again.video.getGoodStatus());
        assertEquals("1", again.video.getCollectStatus());
        assertEquals("1", text(again, R.id.tvGoodCount));
        assertEquals("1", text(again, R.id.tvGoodCollectCount));
    }

    /** The player's comment sheet (CommentFragment) posts a comment, lists it and counts it, and closes. */
    @Test
    public void theCommentSheetPostsAndListsAComment() {
        SignedIn.user("13900000632", "农户");
        PlayerActivity a = open("2", 2);
        // Tapping 评论 adds commentFragment in a fragment transaction, and idling the main looper
        // lets that transaction run so getView below is not null.
        Screens.tap(a, "评论");
        ShadowLooper.idleMainLooper();
        View sheet = a.commentFragment.getView();
        Await.until(() -> "0条评论".contentEquals(((TextView) sheet.findViewById(R.id.tvTitle)).getText()));

        // The input field opens a PopupWindow instead of taking text in the sheet, so the comment
        // is typed into the popup's editMessage and sent with its btn_ok.
        Screens.tap(sheet.findViewById(R.id.tvInput));
        // getLatestPopupWindow returns the most recently shown popup known to the application's
        // shadow, which here is the input popup just opened.
        PopupWindow input = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.editMessage)).setText("育秧温度要控制好");
        input.getContentView().findViewById(R.id.btn_ok).performClick();
        // The sheet title moves from 0条评论 to 1条评论 once the post is answered; the activity's own
        // tvCommentsCount must agree.
        Await.until(() -> "1条评论".contentEquals(((TextView) sheet.findViewById(R.id.tvTitle)).getText()));
        assertEquals("1", text(a, R.id.tvCommentsCount));
        RecyclerView list = sheet.findViewById(R.id.rvCommentList);
        // With one comment on this video, it is the first child of the comment list.
        assertEquals("育秧温度要控制好", ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        Screens.tap(a, "关闭");
        // Removing the sheet is also a fragment transaction, so the looper is idled before isAdded
        // is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(a.commentFragment.isAdded());
        // A fresh screen for id "2" shows the count was kept by the backend.
        assertEquals("1", text(open("2", 2), R.id.tvCommentsCount));
    }

    /** A video handed on as a Parcelable plays without the bottom bar; a video article shows its own counts. */
    @Test
    public void playsAHandedOnVideoAndAVideoArticle() {
        SignedIn.user("13900000633", "农户");
        VideoModel video = new VideoModel();
        video.setId("3");
        video.setTitle("手上的视频");
        video.setVideoUrl("http://127.0.0.1:19002/static/handed-on.mp4");
        // No id is passed, so open cannot be used: it would wait on a load by id; the VideoModel
        // itself goes in the "video" extra as a Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("fromType", 1).putExtra("video", video);
        PlayerActivity handed = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals("手上的视频", text(handed, R.id.tvPlayTitle));
        // For fromType 1 the screen hides bottom.bottomRoot, the bar the class comment refers to.
        assertEquals(View.GONE, handed.getBinding().bottom.bottomRoot.getVisibility());
        Await.until(() -> playing().endsWith("/static/handed-on.mp4"));
        // Full screen hides the source row, and leaving it shows the row again.
        Screens.tap(handed.findViewById(R.id.ivPlayFull));
        assertEquals(View.GONE, handed.getBinding().llPlayBottom.getVisibility());
        // A second tap on the same ivPlayFull leaves full screen, so the button toggles between
        // the two states.
        Screens.tap(handed.findViewById(R.id.ivPlayFull));
        assertEquals(View.VISIBLE, handed.getBinding().llPlayBottom.getVisibility());

        // fromType 0 loads id "4" as a video article, with counts of its own.
        PlayerActivity article = open("4", 0);
        assertEquals("示例文章：本周蔬菜价格走势", text(article, R.id.tvPlayTitle));
        assertEquals("0", text(article, R.id.tvGoodCount));
        Screens.tap(article, "点赞");
        // Each check builds a new screen for id "4", so the wait ends only when the backend
        // reports videoLove as 1 after the like.
        Await.until(() -> open("4", 0).video.getVideoLove() == 1);
    }

    /** A farm-condition post with a video plays in the player, without the comment bar. */
    @Test
    public void playsADynamic() {
        SignedIn.user("13900000634", "农户");
        DynamicVo post = new DynamicVo();
        post.setDynContent("田里的稻飞虱");
        post.setDynVideo("http://127.0.0.1:19002/files/dynamic.mp4");
        // The dynamic is created through the API first, so its id is known; fromType 3 then loads
        // it by that id.
        String id = post(post);
        PlayerActivity a = open(id, 3);
        assertEquals("田里的稻飞虱", text(a, R.id.tvPlayTitle));
        // Like the handed-on video, a dynamic opens with the bottom bar hidden.
        assertEquals(View.GONE, a.getBinding().bottom.bottomRoot.getVisibility());
        Await.until(() -> playing().endsWith("/files/dynamic.mp4"));
    }

    /** PlayDetailLauncher opens the play detail route with the item's id, as a video article. */
    @Test
    public void playDetailLauncherOpensThePlayer() throws Exception {
        SignedIn.user("13900000641", "农户");
        VideoModel item = new VideoModel();
        item.setId("5");
        // The launcher starts the screen by itself, so the test takes the started intent from
        // SplashConsentTest.awaitStarted and builds the activity from it.
        PlayDetailLauncher.INSTANCE.invoke(item);
        Intent started = SplashConsentTest.awaitStarted();
        assertNotNull(started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("id"));
        // The default of -1 makes a missing fromType fail this check instead of reading as 0.
        assertEquals(0, started.getIntExtra("fromType", -1));
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        // Only the id "5" was set on item, so the title shown must come from the backend load.
        Await.until(() -> a.video != null);
        assertEquals("示例文章：植保无人机作业前的检查清单", text(a, R.id.tvPlayTitle));
    }

    /** A video's WeChat share (the video share sheet's entry) earns share points through the main screen's view model. */
    @Test
    public void sharingAVideoEarnsSharePoints() {
        SignedIn.user("13900000622", "农户");
        int before = ArticleDetailActivityTest.points();
        // Opening MainActivity alone raises this user's points by 5, so the test waits for before
        // + 5 first, keeping that gain apart from the share's.
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> ArticleDetailActivityTest.points() == before + 5);
        PlayerActivity a = open("3", 2);
        // The share callback runs directly with the activity and its loaded video, as the share
        // sheet's entry would; the points should then move from before + 5 to before + 7.
        new ShareCallbackA(a, a.video).invoke();
        Await.until(() -> ArticleDetailActivityTest.points() == before + 7);
    }

    /**
     * Builds a PlayerActivity from an id and fromType through create, start and resume, then waits
     * until its video field is set, so callers can read loaded views at once.
     */
    private static PlayerActivity open(String id, int fromType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("id", id).putExtra("fromType", fromType);
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Await.until(() -> a.video != null);
        return a;
    }

    /**
     * The view found by id is cast to TextView; an id missing from the layout gives null and a
     * NullPointerException on getText.
     */
    private static String text(PlayerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The player is the single shared instance, so this reflects whichever screen played last;
     * with no current item it returns an empty string, which keeps every endsWith check false
     * until playback starts.
     */
    private static String playing() {
        MediaItem item = SinglePlayer.Companion.getInstance().getPlayerWrapper().player.getCurrentMediaItem();
        return item == null ? "" : item.playbackProperties.uri.toString();
    }

    /**
     * Calls the suspending createDynamic from Java by running it inside runBlocking and passing
     * the coroutine's continuation as its last argument; an InterruptedException from runBlocking
     * becomes an AssertionError, failing the test.
     */
    @SuppressWarnings("unchecked")
    private static String post(DynamicVo vo) {
        try {
            BaseModel<String> reply = (BaseModel<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> ApiClient.INSTANCE.create(ApiService.class)
                            .createDynamic(BaseVoKt.toRequestBody(vo), (Continuation<? super BaseModel<String>>) cont));
            // The reply's data1 is taken as the new dynamic's id, which playsADynamic then opens
            // with fromType 3.
            return reply.getData1();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

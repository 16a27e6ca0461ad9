/*
 * Tests the farm-condition post flow against the test backend. The main screen's me tab leads to
 * my zone, whose toolbar icon starts the publish screen. A post made there with a photo or a video
 * must then appear in a newly built my zone. openFromMyZone and publishOnePhoto chain these steps
 * for the tests, and myZone and rows rebuild and read the zone afterwards. Each test signs in a
 * new user, so a count of one means the post that test just made.
 */
package com.dalbenor.weather.ui.dynamic;

import static com.hb.tbm.Screens.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.api.TabApiService;
import app.mine.MyPageItem;
import app.network.ApiClient;
import com.hb.tbm.BackendTest;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.CollectModel;
import java.util.ArrayList;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.my.MyActivity;
import com.dalbenor.weather.ui.my.adapter.MySubCenterAdapter;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter;
import com.hb.tbm.Await;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A farm-condition post published from my zone shows there afterwards and can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class CreateDynamicActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        // Joins '139' with an eight-digit number from 10000000 to 99999999 taken from the clock.
        // For example, nanoTime % 90000000 = 1234567 gives 13911234567. Each test therefore starts
        // with a new user whose zone is empty.
        SignedIn.user("139" + (10000000 + System.nanoTime() % 90000000), "农户");
    }

    private static MyActivity myZone() {
        return Robolectric.buildActivity(MyActivity.class, new Intent().putExtra("pageType", MyPageItem.MY_ZONE)).setup().get();
    }

    private static RecyclerView rows(MyActivity zone) {
        // The list is looked up again and passed through laidOut on each call, so rows are read
        // after the zone's data has changed.
        return laidOut(zone.findViewById(R.id.rl_tab_course));
    }

    /** From the main screen's "me" tab opens my zone, then the publish screen from its toolbar; waits for its crop and disaster tags. */
    private static CreateDynamicActivity openFromMyZone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        main.findViewById(R.id.rlZone).performClick();
        Intent zone = SplashConsentTest.awaitStarted();
        // The zone row must open MyActivity in MY_ZONE mode. The same intent builds the zone whose
        // head-bar right icon starts the publish screen.
        assertEquals(MyPageItem.MY_ZONE, zone.getSerializableExtra("pageType"));
        Robolectric.buildActivity(MyActivity.class, zone).setup().get().getHeadBar().rightIcon.performClick();
        Intent create = SplashConsentTest.awaitStarted();
        assertEquals(CreateDynamicActivity.class.getName(), create.getComponent().getClassName());
        CreateDynamicActivity page = Robolectric.buildActivity(CreateDynamicActivity.class, create).setup().get();
        // The test waits until the crop and disaster tag adapters both exist before the screen is
        // used.
        Await.until(() -> page.getFarmTypeAdapter() != null && page.getDisasterAdapter() != null);
        return page;
    }

    private static File publishOnePhoto() throws Exception {
        CreateDynamicActivity page = openFromMyZone();
        File photo = Screens.photo("field");
        // The first cell of the mRv2 image grid opens the picker. Clicking the head-bar right text
        // publishes, and the helper returns once the screen finishes.
        Screens.openPicker(laidOut(page.findViewById(R.id.mRv2)).getChildAt(0).findViewById(R.id.fiv));
        Screens.pick(photo);
        page.getHeadBar().rightText.performClick();
        Await.until(page::isFinishing);
        return photo;
    }

    private static java.util.List<?> myPosts() {
        try {
            // Reads the user's posts from the backend with getMyCollect. InterruptedException is
            // rethrown as AssertionError, so the call fits inside an Await condition.
            return Screens.<BaseModel<ArrayList<CollectModel>>>call((scope, c) ->
                    ApiClient.INSTANCE.create(TabApiService.class).getMyCollect(1, 1, c)).getData();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Crop picked, a photo chosen, "上传" uploads it and publishes; my zone lists the post with its photo. */
    @Test
    public void publishedPostShowsInMyZone() throws Exception {
        File photo = publishOnePhoto();

        MyActivity zone = myZone();
        Await.until(() -> rows(zone).getAdapter().getItemCount() == 1);
        // The post row has its own image grid. It must hold one entry whose path ends with the
        // uploaded file's name, and the path is used as the assertion message.
        RecyclerView images = rows(zone).getChildAt(0).findViewById(R.id.mRecyclerView);
        CommonGridImageChooseAdapter grid = (CommonGridImageChooseAdapter) images.getAdapter();
        assertEquals(1, grid.mediaList.size());
        assertTrue(grid.mediaList.get(0).getPath(), grid.mediaList.get(0).getPath().endsWith(photo.getName()));
    }

    /** A picked video is uploaded at once and published as a video post; my zone shows it as one. */
    @Test
    public void pickedVideoIsPublishedAsVideoPost() throws Exception {
        CreateDynamicActivity page = openFromMyZone();
        File clip = File.createTempFile("clip", ".mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Screens.openPicker(laidOut(page.findViewById(R.id.mRv2)).getChildAt(0).findViewById(R.id.fiv));
        // No publish click follows the video pick; the test waits only for the screen to finish.
        Screens.pickVideo(clip, 5000);
        Await.until(page::isFinishing);

        MyActivity zone = myZone();
        Await.until(() -> rows(zone).getAdapter().getItemCount() == 1);
        // A video post shows a cover view in its row, and its article's video URL ends with the
        // clip's file name.
        assertNotNull(rows(zone).getChildAt(0).findViewById(R.id.ivVideoCover));
        MainTab1MixModel post = ((MySubCenterAdapter) rows(zone).getAdapter()).getData().get(0);
        assertTrue(post.article.getArtVideoUrl(), post.article.getArtVideoUrl().endsWith(clip.getName()));
    }

    /** Without a photo nothing is uploaded and the screen asks for one. */
    @Test
    public void publishingWithoutPhotoAsksForOne() throws Exception {
        CreateDynamicActivity page = openFromMyZone();
        page.getHeadBar().rightText.performClick();
        // Without a photo, the publish click only shows this toast and the screen stays open.
        assertEquals("请上传照片", Screens.toastText());
        assertFalse(page.isFinishing());
    }

    /** Deleting a post in my zone through its confirm dialog removes it. */
    @Test
    public void deletingPostRemovesItFromMyZone() throws Exception {
        publishOnePhoto();
        MyActivity zone = myZone();
        Await.until(() -> rows(zone).getAdapter().getItemCount() == 1);

        rows(zone).getChildAt(0).findViewById(R.id.tvCommitDel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the delete starts MyActivity in MY_COLLECT mode. The backend is then polled
        // until the user's posts are gone.
        confirm.findViewById(R.id.tvConfirm).performClick();
        Intent next = SplashConsentTest.awaitStarted();
        assertEquals(MyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MyPageItem.MY_COLLECT, next.getSerializableExtra("pageType"));
        Await.until(() -> myPosts().isEmpty());
    }
}

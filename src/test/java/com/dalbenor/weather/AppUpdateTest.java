/*
 * Robolectric tests of the version check against the BackendTest backend, which offers version
 * 1.1.4. installedVersion lowers the package's versionCode so the app looks older. Without it the
 * check shows the dialog holding rootCancel rather than the upgrade dialog holding
 * rootUpgradeVersion. Several dialogs may have been shown by the time a test looks, so dialogs are
 * found by a view id they contain. The tests wait for each dialog because the check answers
 * asynchronously.
 */
package com.dalbenor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import com.dalbenor.weather.ui.tab5.Tab5Fragment;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
import com.hb.tbm.BackendTest;
import com.hb.tbm.SignedIn;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The version check on start and in "me", the upgrade dialog, its download and the ignored version. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends BackendTest {

    private static void installedVersion(int code) {
        Context app = RuntimeEnvironment.getApplication();
        // Writes straight into Robolectric's package info, so the app reads this versionCode the
        // next time it looks up its package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    /** The showing dialog that holds viewId, whichever dialog opened last. */
    private static Dialog awaitDialogWith(int viewId) {
        // Polls until a showing dialog holds the view, then looks it up once more to return it.
        Await.until(() -> showingWith(viewId) != null);
        return showingWith(viewId);
    }

    private static Dialog showingWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static Tab5Fragment meTab(MainActivity main) {
        main.findViewById(R.id.mLlTab5).performClick();
        // Clicking the tab button first makes the fragment at index 3 the one returned as the "me"
        // tab.
        return (Tab5Fragment) main.getFragments().get(3);
    }

    @Test
    public void olderAppIsOfferedTheNewVersionOnStartAndConfirmDownloadsIt() throws Exception {
        SignedIn.user("13900000701", "农户");
        // Set before the activity is built, so the start-up check already sees the older version.
        installedVersion(100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog upgrade = awaitDialogWith(R.id.rootUpgradeVersion);
        assertEquals("1.1.4", ((TextView) upgrade.findViewById(R.id.tvVersionName)).getText().toString());
        assertEquals("示例版本说明", ((TextView) upgrade.findViewById(R.id.tvVersionDes)).getText().toString());

        Screens.tap(upgrade, "确定");
        assertFalse(upgrade.isShowing());
        File apk = new File(main.getFilesDir(), "/tbm/app/apkDownLoad.apk");
        // The download counts as done once the file has bytes and the most recently shown dialog
        // is no longer showing.
        Await.until(() -> apk.length() > 0 && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("stand-in file tbm-1.1.4.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // After the download, a manual check in "me" shows the rootCancel dialog with no upgrade
        // view, so the version is not offered again.
        meTab(main);
        Screens.tap(main, "版本");
        Dialog again = awaitDialogWith(R.id.rootCancel);
        assertNull(again.findViewById(R.id.rootUpgradeVersion));
    }

    @Test
    public void currentAppIsToldItIsNewestInMe() {
        SignedIn.user("13900000702", "农户");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tab5Fragment me = meTab(main);

        Screens.tap(main, "版本");
        Dialog newest = awaitDialogWith(R.id.rootCancel);
        Screens.tap(newest, "确定");
        assertFalse(newest.isShowing());
    }

    @Test
    public void olderAppAsksInMeAndCancelKeepsTheOffer() {
        SignedIn.user("13900000703", "农户");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tab5Fragment me = meTab(main);
        // Lowered only after setup, so the start-up check sees the current version and only the
        // manual check in "me" offers the upgrade.
        installedVersion(100);

        Screens.tap(main, "版本");
        Dialog upgrade = awaitDialogWith(R.id.rootUpgradeVersion);
        assertNotNull(upgrade.findViewById(R.id.tvVersionName));
        Screens.tap(upgrade, "取消");
        assertFalse(upgrade.isShowing());

        // Cancel does not drop the offer: a second check shows the upgrade dialog again.
        Screens.tap(main, "版本");
        assertTrue(awaitDialogWith(R.id.rootUpgradeVersion).isShowing());
    }
}

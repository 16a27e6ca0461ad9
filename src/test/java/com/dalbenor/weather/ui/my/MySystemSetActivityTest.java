/*
 * Covers the system settings screen reached from the me tab: changing the name, refusing an empty
 * name, picking a city, flipping the push and recommendation switches, asking for location,
 * clearing the cache and uploading an avatar. Each test signs in a new phone. Changes are checked
 * both on the screen and against the profile the server returns through getJiFen. Child screens
 * are built from the intents captured after each tap, and their results reach settings through
 * receiveResult. Switch and permission state is read from and written to MMKVUtils directly.
 */
package com.dalbenor.weather.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;
import app.api.TabApiService;
import app.network.ApiClient;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.BaseModel;
import com.norsarel.libnetwork.model.Login;
import com.norsarel.libnetwork.model.QuestionCity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** System settings — avatar, name, city, push and recommendation switches, clear cache. */
@RunWith(RobolectricTestRunner.class)
public class MySystemSetActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        // A new phone per test: a non-negative remainder modulo 90000000 plus 10000000 has eight
        // digits, so the number after "134" has eleven digits.
        SignedIn.user("134" + (10000000 + System.nanoTime() % 90000000), "农户");
    }

    private static MySystemSetActivity openFromMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        Screens.tap(main, "系统设置");
        return Robolectric.buildActivity(MySystemSetActivity.class, SplashConsentTest.awaitStarted()).setup().get();
    }

    private static Login meAtStandIn() {
        try {
            // Reads the signed-in user's profile from the server and turns an interruption into an
            // AssertionError, so callers, including the Await.until lambdas, need not declare
            // InterruptedException.
            return Screens.<BaseModel<Login>>call((scope, c) -> ApiClient.INSTANCE.create(TabApiService.class).getJiFen(c)).getData();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A new name typed on the name screen is saved at the stand-in and shown in settings. */
    @Test
    public void newNameIsSavedAndShown() throws Exception {
        MySystemSetActivity settings = openFromMeTab();
        Screens.tap(settings, "昵称");
        Intent nameScreen = SplashConsentTest.awaitStarted();
        MySetNameActivity name = Robolectric.buildActivity(MySetNameActivity.class, nameScreen).setup().get();
        ((EditText) name.findViewById(R.id.etName)).setText("老张");
        Screens.tap(name, "确定");
        Await.until(name::isFinishing);

        // The name screen's result is handed to settings by hand; after that, both the settings
        // row and the server profile must show the new name.
        shadowOf(settings).receiveResult(nameScreen, Activity.RESULT_OK, null);
        assertEquals("老张", text(settings, R.id.tvName));
        assertEquals("老张", meAtStandIn().getName());
    }

    /** An empty name is refused with the screen's message. */
    @Test
    public void emptyNameIsRefused() throws Exception {
        // The name screen is built on its own with no intent, since this test only checks the
        // empty-input refusal.
        MySetNameActivity name = Robolectric.buildActivity(MySetNameActivity.class).setup().get();
        ((EditText) name.findViewById(R.id.etName)).setText("");
        Screens.tap(name, "确定");
        assertEquals("请先输入名字", Screens.toastText());
        assertFalse(name.isFinishing());
    }

    /** The city picked on the city screen is saved at the stand-in and shown. */
    @Test
    public void pickedCityIsSaved() throws Exception {
        MySystemSetActivity settings = openFromMeTab();
        // The denied-location flag is set true for this tap only, and the picker intent started by
        // it must carry permission 1; the flag is put back to false right after.
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
        Screens.tap(settings.findViewById(R.id.tvLocal));
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", false);
        Intent picker = SplashConsentTest.awaitStarted();
        assertEquals(1, picker.getIntExtra("permission", 0));

        // Returns a QuestionCity as if the picker had answered; settings must show its name at
        // once.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", new QuestionCity("南岭县", "101020", "nanlingxian")));
        assertEquals("南岭县", text(settings, R.id.tvLocal));
        // The server update is polled, since the saved city's id 101020 may reach the profile
        // after the screen has already changed.
        Await.until(() -> "101020".equals(meAtStandIn().getXianid()));
    }

    /** The push and recommendation switches flip their stored settings. */
    @Test
    public void switchesFlipTheirSettings() throws Exception {
        MySystemSetActivity settings = openFromMeTab();
        // The stored values are read before any tap, with true as the default when a key is unset,
        // so the checks hold from either starting state.
        boolean push = MMKVUtils.getBoolean("KEY_PUSH_SWITCH", true);
        boolean recommend = MMKVUtils.getBoolean("KEY_RECOMMEND_SWITCH", true);

        Screens.tap(settings, "消息推送");
        Screens.tap(settings, "个性化推荐");
        assertEquals(!push, MMKVUtils.getBoolean("KEY_PUSH_SWITCH", true));
        assertEquals(!recommend, MMKVUtils.getBoolean("KEY_RECOMMEND_SWITCH", true));

        // Tapping each switch a second time must restore the values read at the start.
        Screens.tap(settings, "消息推送");
        Screens.tap(settings, "个性化推荐");
        assertEquals(push, MMKVUtils.getBoolean("KEY_PUSH_SWITCH", true));
        assertEquals(recommend, MMKVUtils.getBoolean("KEY_RECOMMEND_SWITCH", true));
    }

    /** Without location access, the location switch asks for it. */
    @Test
    public void locationSwitchAsksForLocation() throws Exception {
        MySystemSetActivity settings = openFromMeTab();
        Screens.tap(settings, "定位权限");
        // Robolectric records permission requests, and ACCESS_FINE_LOCATION must be among the last
        // ones.
        assertTrue(java.util.Arrays.asList(shadowOf(settings).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.ACCESS_FINE_LOCATION"));
    }

    /** Clearing the cache after confirming empties the cache directory. */
    @Test
    public void clearCacheEmptiesTheCache() throws Exception {
        MySystemSetActivity settings = openFromMeTab();
        File cached = new File(settings.getCacheDir(), "img.tmp");
        // A one-byte file is put in the cache directory so that clearing it has something to
        // delete.
        Files.write(cached.toPath(), new byte[] {1});

        Screens.tap(settings, "清除缓存");
        // The file must be gone and the success toast shown once the dialog is confirmed.
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        assertFalse(cached.exists());
        assertEquals("缓存清除成功", Screens.toastText());
    }

    /** A picked avatar photo is uploaded and becomes the user's icon at the stand-in. */
    @Test
    public void pickedAvatarBecomesTheIcon() throws Exception {
        MySystemSetActivity settings = openFromMeTab();
        File photo = Screens.photo("avatar");
        Screens.openPicker(settings.findViewById(R.id.rlSetAvatar));
        // The picker asks for a permission first, so the test waits for that request before
        // answering it.
        Await.until(() -> shadowOf(settings).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        // Robolectric does not answer permission requests, so the result is sent straight to the
        // activity with one granted entry.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Screens.pick(photo);

        // Polls the server until the icon path ends with the picked file's name; the settings
        // screen's pending icon must end with it too.
        Await.until(() -> meAtStandIn().getIcon().endsWith(photo.getName()));
        assertTrue(settings.getPendingIcon().endsWith(photo.getName()));
    }
}

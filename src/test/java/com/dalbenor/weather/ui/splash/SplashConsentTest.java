package com.dalbenor.weather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import com.dalbenor.lib_base.App;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils;
import java.util.concurrent.TimeUnit;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import com.hb.tbm.Await;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The first start asks for consent; agreeing stores it and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        RouterHost.useCurrentApplication();
        // a new process: no screen of an earlier test counts as the app already running, and the
        // served efs preferences keep no instance of an earlier test's files
        App.activityRef = null;
        Field cache = SharedPreferencesUtils.class.getDeclaredField("sSpCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static SharedPreferences privacy() {
        return SharedPreferencesUtils.getSharedPreferences(App.appContext, "sp_privacy");
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** ARouter runs its interceptors on a worker thread and then posts the start to the main looper. */
    public static Intent awaitStarted() throws InterruptedException {
        return awaitStarted(Await.CAP_MS);
    }

    /** As {@link #awaitStarted()}, giving up after capMs (the start command, where a tap may start nothing). */
    public static Intent awaitStarted(long capMs) throws InterruptedException {
        long end = System.currentTimeMillis() + capMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Intent next = nextStarted();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void firstStartShowsConsentAndAgreeingStoresItAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        Screens.tap(dialog, "确定");

        assertTrue(privacy().getBoolean("KEY_HAS_PRIVACY", false));
        Intent next = awaitStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningClosesWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.tap(ShadowDialog.getLatestDialog(), "取消");

        assertTrue(splash.isFinishing());
        assertFalse(privacy().getBoolean("KEY_HAS_PRIVACY", false));
        assertNull(nextStarted());
    }

    @Test
    public void laterStartSkipsTheDialog() throws Exception {
        privacy().edit().putBoolean("KEY_HAS_PRIVACY", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}

package com.dalbenor.weather.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.dalbenor.lib_base.App;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.ui.splash.SplashActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils;
import com.hb.tbm.RouterHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: a push notification whose tap carries the deepLink extra through the splash into the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        RouterHost.useCurrentApplication();
    }

    @Test
    public void notificationTapHandsTheDeepLinkToTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UMessageModel model = new UMessageModel();
        model.title = "农情预警";
        model.text = "大风蓝色预警";
        model.pushChannel = "推送";
        model.deepLink = "tbm://app/main?tab=1&articleId=7";
        model.cls = SplashActivity.class;
        NotificationUtils.showNotifiComments(app, model, 5);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(5);
        assertNotNull(shown);
        assertEquals("农情预警", shadowOf(shown).getContentTitle().toString());
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        Intent toSplash = tap[tap.length - 1];
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());

        SharedPreferencesUtils.getSharedPreferences(App.appContext, "sp_privacy").edit()
                .putBoolean("KEY_HAS_PRIVACY", true).commit();
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        Intent main = SplashConsentTest.awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Bundle link = main.getBundleExtra("deepLink");
        assertEquals("7", link.getString("articleId"));
        assertEquals("1", link.getString("tab"));
    }
}

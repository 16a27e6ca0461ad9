/*
 * Follows a push message from arrival to the opened page. With consent stored and MainActivity
 * built after the splash, a JSON payload passed to PushManager.sendMessage must post exactly one
 * notification carrying the payload's title and text. Sending the notification's content intent
 * starts SplashActivity, and the test builds the splash from that intent. The splash then starts
 * MainActivity, which starts ArticleDetailActivity with articleId "1" taken from the payload's
 * deepLink. Each step is built from the intent the previous activity started.
 */
package com.dalbenor.weather.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.dalbenor.lib_base.App;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.splash.SplashActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.igexin.sdk.PushManager;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification whose tap opens the linked page through the splash and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest extends BackendTest {

    @Test
    public void pushMessageShowsANotificationWhoseTapOpensTheLinkedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears App's static activity reference before the splash and main screen are built.
        App.activityRef = null;
        SharedPreferencesUtils.getSharedPreferences(App.appContext, "sp_privacy").edit()
                .putBoolean("KEY_HAS_PRIVACY", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class, SplashConsentTest.awaitStarted()).setup();

        // The payload's title and text become the notification's title and text, and its deepLink
        // decides which page the tap finally opens.
        PushManager.sendMessage("{\"title\":\"农情预警\",\"text\":\"大风蓝色预警\",\"pushChannel\":\"推送\",\"deepLink\":\"tbm://app/main?articleId=1\"}"
                .getBytes(StandardCharsets.UTF_8));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must appear; any other count keeps the wait going until it
        // fails.
        Await.until(() -> shadowOf(manager).size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("农情预警", shadowOf(shown).getContentTitle().toString());
        assertEquals("大风蓝色预警", shadowOf(shown).getContentText().toString());

        // Sends the PendingIntent as a tap would. Robolectric records the started activity rather
        // than launching it, and getNextStartedActivity takes it from that record.
        shown.contentIntent.send();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        Intent main = SplashConsentTest.awaitStarted();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent article = SplashConsentTest.awaitStarted();
        assertNotNull(article);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("articleId"));
    }
}

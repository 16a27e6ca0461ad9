package com.hb.tbm;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the launcher Activity, prints what the screen shows and writes target/screen.png (see LaunchApp).
 * Each text of the tbm.taps property (one per line) is tapped in turn as a finger would, on the dialog or the screen,
 * and the Activity that the tap starts is started and printed in its place; a text that no view shows taps
 * the shown notification with that title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreen {
    static final String TAPS_PROPERTY = "tbm.taps";
    /** How long a tap's new screen is waited for; a tap that opens none (a tab, a dialog) waits this long. */
    private static final long START_WAIT_MS = 5_000;

    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // the manifest's content providers are created at process start, as the system does on a device
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = show(cls, intent);
        for (String tap : System.getProperty(TAPS_PROPERTY, "").split("\n")) {
            if (tap.isEmpty()) {
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View target = dialog != null && dialog.isShowing() ? Screens.find(dialog.getWindow().getDecorView(), tap) : null;
            if (target == null) {
                target = Screens.find(activity.getWindow().getDecorView(), tap);
            }
            Notification notice = target == null ? notification(tap) : null;
            if (target == null && notice == null) {
                throw new IllegalStateException("nothing to tap shows " + tap);
            }
            System.out.println("Tap " + tap);
            if (notice != null) {
                notice.contentIntent.send();
            } else {
                Screens.tap(target);
            }
            Intent next = com.dalbenor.weather.ui.splash.SplashConsentTest.awaitStarted(START_WAIT_MS);
            // a notification's tap goes through the splash, which hands on to the linked page
            while (next != null) {
                activity = show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                next = notice != null ? com.dalbenor.weather.ui.splash.SplashConsentTest.awaitStarted(START_WAIT_MS) : null;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        writePng(activity.getWindow().getDecorView(), dialogRoot, new File("target/screen.png"));
        System.out.println("Screen written to target/screen.png");
    }

    private static Activity show(Class<? extends Activity> cls, Intent intent) {
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        System.out.println("Launched " + cls.getName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        for (Notification shown : shadowOf(notifications()).getAllNotifications()) {
            System.out.println("Notification: " + shadowOf(shown).getContentTitle() + " / " + shadowOf(shown).getContentText());
        }
        return activity;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    /** The shown notification with the title tap, tapped in the notification shade. */
    private static Notification notification(String tap) {
        for (Notification shown : shadowOf(notifications()).getAllNotifications()) {
            if (tap.contentEquals(shadowOf(shown).getContentTitle())) {
                return shown;
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void writePng(View root, View dialogRoot, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

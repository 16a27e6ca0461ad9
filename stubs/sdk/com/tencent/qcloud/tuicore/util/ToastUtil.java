// Stand-in for Tencent TUICore (not the real SDK): shows a short toast on the main thread, using
// the current Application as context (found through ActivityThread); logs it if there is none.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() { }

    public static void toastShortMessage(final String message) {
        final Context app = currentApplication();
        if (app == null) {
            Log.w("ToastUtil", "no application context for toast: " + message);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

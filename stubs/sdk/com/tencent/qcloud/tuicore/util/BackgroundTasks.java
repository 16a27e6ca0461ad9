// Stand-in for Tencent TUICore (not the real SDK): posts work to the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;

public class BackgroundTasks {
    private static final BackgroundTasks INSTANCE = new BackgroundTasks();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() { return INSTANCE; }

    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}

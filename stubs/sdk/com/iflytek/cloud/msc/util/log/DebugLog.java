// Stand-in for iFlytek MSC's internal logger (not the real SDK): writes to android.util.Log.
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "MscSpeechLog";

    private DebugLog() { }

    public static void LogD(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void LogW(String msg) { Log.w(TAG, String.valueOf(msg)); }
}

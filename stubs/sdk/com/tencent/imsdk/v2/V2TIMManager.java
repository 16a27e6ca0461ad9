// Stand-in for Tencent IM SDK (not the real SDK). There is no IM server and no login here:
// setSelfInfo() reports onError on the main looper; SDK listeners are kept but never called.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    /** Error code this stand-in reports; it is not one of the IM SDK's own codes. */
    public static final int ERROR_NO_IM_SERVICE = -1;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final CopyOnWriteArrayList<V2TIMSDKListener> listeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() { return INSTANCE; }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, final V2TIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(ERROR_NO_IM_SERVICE, "V2TIMManager stand-in: not logged in (no IM service)"));
    }
}

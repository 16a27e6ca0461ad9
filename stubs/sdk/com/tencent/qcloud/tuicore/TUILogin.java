// Stand-in for Tencent TUICore (not the real SDK). There is no IM server here, so login() always
// reports onError on the main looper and no user is ever logged in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {
    /** Error code this stand-in reports; it is not one of the IM SDK's own codes. */
    public static final int ERROR_NO_IM_SERVICE = -1;

    private TUILogin() { }

    public static void login(Context context, int sdkAppId, String userId, String userSig, final TUICallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(ERROR_NO_IM_SERVICE, "TUILogin stand-in: no IM service is available"));
    }

    public static boolean isUserLogined() {
        return false;
    }
}

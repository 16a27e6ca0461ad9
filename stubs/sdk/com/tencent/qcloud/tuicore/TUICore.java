// Stand-in for Tencent TUICore (not the real SDK): the TUIKit chat pages do not exist here, so
// startActivity() only logs the request.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

public final class TUICore {
    private TUICore() { }

    public static void startActivity(String activityName, Bundle param) {
        Log.w("TUICore", "stand-in: not starting " + activityName + " (TUIKit is not available)");
    }
}

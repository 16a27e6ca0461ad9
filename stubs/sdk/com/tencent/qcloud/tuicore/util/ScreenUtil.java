// Stand-in for Tencent TUICore (not the real SDK): dp to px with the system display density.
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public final class ScreenUtil {
    private ScreenUtil() { }

    public static int dip2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}

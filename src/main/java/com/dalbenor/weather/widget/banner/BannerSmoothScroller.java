/*
 * Paces banner page changes by scaling LinearSmoothScroller's computed duration;
 * BannerLayoutManager creates one for each smoothScrollToPosition call.
 */
package com.dalbenor.weather.widget.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class BannerSmoothScroller extends LinearSmoothScroller {
    public BannerSmoothScroller(Context context) {
        super(context);
    }

    // Scroll nine times slower than the default
    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Example: a base duration of 40 ms becomes 360 ms.
        return super.calculateTimeForScrolling(dx) * 9;
    }
}

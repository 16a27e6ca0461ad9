/*
 * Sets up the banner's list as a horizontal, non-reversed row and routes every
 * smoothScrollToPosition call through a new BannerSmoothScroller, so programmatic page changes
 * glide slowly instead of using LinearLayoutManager's default pace.
 */
package com.dalbenor.weather.widget.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerLayoutManager extends LinearLayoutManager {
    public BannerLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new BannerSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

/*
 * Shows a horizontally paged, looping image banner with indicator dots and timed auto-advance. The
 * layout is inflated once from the constructors, a PagerSnapHelper makes each fling settle on a
 * single page, and BannerAdapter maps its very large position range onto bannerData by modulo.
 * setBannerData replaces the list, rebuilds the dots and restarts a java.util.Timer whose ticks
 * are posted to the UI thread to scroll one page forward with the slowed BannerSmoothScroller.
 * Attaching to and detaching from the window start and cancel that timer, so ticks stop while the
 * view is off screen.
 */
package com.dalbenor.weather.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.dalbenor.weather.R;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

import com.dalbenor.lib_base.image.ImageLoader;
import com.dalbenor.lib_base.util.LogUtils;
import listeners.BannerScrollListener;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RecyclerView recyclerView;
    public BannerAdapter adapter;
    public BannerIndicatorView indicator;
    public BannerLayoutManager layoutManager;

    /**
     * Each tick targets currentPosition + 1; with 3 items, currentPosition 4 scrolls to position
     * 5, which shows item 5 % 3 = 2.
     */
    public int currentPosition = 0;
    /**
     * Used both as the delay before the first flip and as the period between flips, in
     * milliseconds.
     */
    public int intervalMillis = 3 * 1000;
    public List<BannerItem> bannerData;
    public Timer timer;

    /**
     * Runs from all three constructors, so recyclerView, indicator, layoutManager and adapter are
     * set before any other method uses them; inflating with this as root attaches the layout
     * directly to the FrameLayout.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.community_banner_view_layout, this);


        recyclerView = view.findViewById(R.id.banner_list);
        indicator = view.findViewById(R.id.banner_indicator);
        layoutManager = new BannerLayoutManager(context);
        SnapHelper snapHelper = new PagerSnapHelper();
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new BannerAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new BannerScrollListener(this));
    }

    /**
     * Expects a non-null list; any running timer is cancelled before a new one may start, so two
     * timers never drive the same banner.
     */
    public void setBannerData(List<BannerItem> data) {
        this.bannerData = data;
        LogUtils.d("setBannerData data:" + data.size());
        adapter.notifyDataSetChanged();

        // Stop the page flipping of earlier data
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // A single page gets no dots and no timer, and getItemCount returns 1, so there is nothing
        // to page to.
        if (bannerData.size() == 1) {
            indicator.setVisibility(View.GONE);
        }else{
            // Build one dot per page, the first one selected
            int dotCount = data.size();
            // Clearing both the child views and the dots list keeps the two in step, index for
            // index, when data is replaced.
            indicator.removeAllViews();
            indicator.dots.clear();
            for (int i = 0; i < dotCount; i++) {
                BannerIndicatorView.IndicatorDot dot = new BannerIndicatorView.IndicatorDot(indicator.getContext());
                // The first dot starts in the selected style, widened to selectedDotWidth and
                // white, to match page 0.
                if (i == 0) {
                    ViewGroup.LayoutParams layoutParams = dot.dotView.getLayoutParams();
                    layoutParams.width = indicator.selectedDotWidth;
                    dot.dotView.setLayoutParams(layoutParams);
                    dot.setDotColor(indicator.getContext().getResources().getColor(R.color.white));
                }
                View dotView = dot.dotView;
                indicator.addView(dotView, dotView.getLayoutParams());
                indicator.dots.add(dot);
            }
            indicator.setVisibility(View.VISIBLE);
            // Start automatic page flipping
            startAutoFlip();
        }
    }

    private void startAutoFlip() {
        // A fresh Timer is created on each start because a cancelled Timer cannot schedule tasks
        // again.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the scroll is posted to the UI
                // thread before the RecyclerView is touched.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int nextPosition = currentPosition + 1;
                        // Goes through BannerLayoutManager.smoothScrollToPosition, so the move
                        // uses the slowed scroller.
                        recyclerView.smoothScrollToPosition(nextPosition);
                    }
                });
            }
        }, intervalMillis, intervalMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts flipping on reattach only when there is more than one page and no timer is
        // already running.
        if (timer == null && bannerData != null && bannerData.size() > 1) {
            startAutoFlip();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public final class BannerAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_banner_item_view_layout, parent, false);
            return new BannerViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // With 3 items, position 7 binds item 7 % 3 = 1.
            final int realPostion = position % bannerData.size();
            viewHolder.itemView.setOnClickListener(bannerData.get(realPostion).clickListener);
            ImageLoader imageLoader = ImageLoader.getInstance();
            Context context = viewHolder.imageView.getContext();
            // image must be non-null here, since its toString value is what gets loaded.
            String url = bannerData.get(realPostion).image.toString();
            Objects.requireNonNull(imageLoader);
            if (context != null) {
                // The loaded image goes into this row's image view.
                Glide.with(context).load(url).into(viewHolder.imageView);
            }
        }

        @Override
        public final int getItemCount() {
            if (bannerData == null || bannerData.isEmpty()) {
                return 0;
            }
            if (bannerData.size() == 1) {
                return 1;
            } else {
                // The very large count means scrolling forward practically never reaches an end;
                // onBindViewHolder wraps positions back onto the real items.
                return Integer.MAX_VALUE;
            }
        }

        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
            }

            public final ImageView imageView;
        }
    }

    public static final class BannerItem {
        public Object image; // Image source, loaded by its string form
        public OnClickListener clickListener; // Click listener
    }
}

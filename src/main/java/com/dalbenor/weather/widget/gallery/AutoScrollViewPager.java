package com.dalbenor.weather.widget.gallery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns its pages by itself: after startAutoScroll(interval) it moves to the next
 * page every interval milliseconds and back to the first after the last. A touch pauses it until
 * the finger is lifted, and a tap without moving reports the page to the OnPageClickListener.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Told which page was tapped.
     */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private static final int MSG_SCROLL = 0;

    /**
     * Runs the page turns: each what=0 message turns one page and queues the next one.
     */
    public final Handler timerHandler;

    private boolean autoScroll = false;
    private long interval = 3000;
    private double scrollFactgor = 1.0;
    private boolean stoppedByTouch = false;
    private OnPageClickListener onPageClickListener;
    private DurationScroller scroller;
    private float downX;
    private float downY;
    private final int touchSlop;

    public AutoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        timerHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_SCROLL && autoScroll) {
                    scrollOnce();
                    sendEmptyMessageDelayed(MSG_SCROLL, interval);
                }
            }
        };
        installScroller();
    }

    /**
     * Starts turning pages every delayTimeInMills milliseconds, the first turn after one interval.
     */
    public void startAutoScroll(int delayTimeInMills) {
        interval = delayTimeInMills;
        autoScroll = true;
        timerHandler.removeMessages(MSG_SCROLL);
        timerHandler.sendEmptyMessageDelayed(MSG_SCROLL, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        timerHandler.removeMessages(MSG_SCROLL);
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    /**
     * Only records the flag; startAutoScroll and stopAutoScroll also start or stop the turns.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public double getScrollFactgor() {
        return scrollFactgor;
    }

    /**
     * Makes each page turn that many times slower than the ViewPager's own animation.
     */
    public void setScrollFactgor(double scrollFactgor) {
        this.scrollFactgor = scrollFactgor;
        if (scroller != null) {
            scroller.factor = scrollFactgor;
        }
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
    }

    /**
     * Turns to the next page; after the last one it goes back to the first.
     */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (autoScroll) {
                    stoppedByTouch = true;
                    stopAutoScroll();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onPageClickListener != null && Math.abs(ev.getX() - downX) < touchSlop
                        && Math.abs(ev.getY() - downY) < touchSlop) {
                    onPageClickListener.onPageClick(getCurrentItem());
                }
                resumeAfterTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                resumeAfterTouch();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached pager must not keep turning pages or hold its handler's messages.
        timerHandler.removeMessages(MSG_SCROLL);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll((int) interval);
        }
    }

    private void resumeAfterTouch() {
        if (stoppedByTouch) {
            stoppedByTouch = false;
            startAutoScroll((int) interval);
        }
    }

    /**
     * ViewPager has no setter for its scroller, so the slower one goes into its private field.
     */
    private void installScroller() {
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // Without it pages still turn, at the ViewPager's own speed.
            scroller = null;
        }
    }

    /**
     * A Scroller whose scrolls last factor times longer.
     */
    private static final class DurationScroller extends Scroller {
        double factor = 1.0;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}

package com.dalbenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SlideXRecyclerView extends RecyclerView {
    public int lastX;
    // Horizontal scrolling threshold
    public int slopThreshold = 500;

    public SlideXRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SlideXRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideXRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * On DOWN, ancestors are asked not to intercept, so this list keeps the gesture. A move of
     * more than slopThreshold pixels hands the gesture back to them.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX is set on DOWN, so this is the distance since DOWN. For example, a drag
                // from 100 to 700 gives 600, which is over 500.
                int deltaX = x - lastX;
                if (Math.abs(deltaX) > slopThreshold) {
                    // Let the parent intercept again
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}

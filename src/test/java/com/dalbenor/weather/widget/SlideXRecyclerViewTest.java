package com.dalbenor.weather.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forecast lists keep a sideways drag until it has gone past 500 px, then hand it back to the pager around them. */
@RunWith(RobolectricTestRunner.class)
public class SlideXRecyclerViewTest {

    /** Notes the last disallow-intercept request that its child sends up. */
    private static final class Parent extends FrameLayout {
        boolean disallowed;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed = disallow;
        }
    }

    private static void send(SlideXRecyclerView list, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 10, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aLongDragInSmallStepsIsHandedBack() {
        Parent parent = new Parent(RuntimeEnvironment.getApplication());
        SlideXRecyclerView list = new SlideXRecyclerView(RuntimeEnvironment.getApplication());
        parent.addView(list);

        send(list, MotionEvent.ACTION_DOWN, 100);
        assertTrue(parent.disallowed);
        for (int x = 150; x <= 550; x += 50) send(list, MotionEvent.ACTION_MOVE, x);
        assertTrue(parent.disallowed);
        send(list, MotionEvent.ACTION_MOVE, 650);
        assertFalse(parent.disallowed);
    }
}

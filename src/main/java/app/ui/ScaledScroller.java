/*
 * A Scroller whose startScroll multiplies every requested duration by durationScale and truncates
 * the result; e.g. 2.0 turns a 250 ms scroll into 500 ms, and 1.0 leaves it unchanged.
 */
package app.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class ScaledScroller extends Scroller {
    public double durationScale = 1.0d;


    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (((double) duration) * durationScale));
    }
}

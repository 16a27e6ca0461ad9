// Stand-in for MPAndroidChart (not the real library): maps chart values to pixels through the
// chart's ViewPortHandler.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Turns a rectangle in values (x left/right, y top/bottom) into pixels, in place. */
    public void rectValueToPixel(RectF r) {
        float left = mViewPortHandler.pixelForX(r.left);
        float right = mViewPortHandler.pixelForX(r.right);
        float top = mViewPortHandler.pixelForY(r.top);
        float bottom = mViewPortHandler.pixelForY(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /** Turns x, y value pairs into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.pixelForX(pts[i]);
            pts[i + 1] = mViewPortHandler.pixelForY(pts[i + 1]);
        }
    }
}

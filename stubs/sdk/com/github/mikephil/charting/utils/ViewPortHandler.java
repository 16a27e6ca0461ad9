// Stand-in for MPAndroidChart (not the real library): the chart's content area and the value ranges
// shown in it, with the value-to-pixel mapping used by the renderer.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float xMin, xMax = 1f, yMin, yMax = 1f;

    public RectF getContentRect() { return content; }

    public void setContentRect(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    public void setRanges(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax == xMin ? xMin + 1f : xMax;
        this.yMin = yMin;
        this.yMax = yMax == yMin ? yMin + 1f : yMax;
    }

    public float pixelForX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    public float pixelForY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** Whether pixel x is not left of the content area. */
    public boolean isInBoundsLeft(float x) { return content.left <= x + 1; }

    /** Whether pixel x is not right of the content area. */
    public boolean isInBoundsRight(float x) { return content.right >= x - 1; }

    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
}

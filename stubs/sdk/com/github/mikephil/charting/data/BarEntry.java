// Stand-in for MPAndroidChart (not the real library): one bar: x position, height y, optional icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry {
    private float x;
    private float y;
    private Drawable icon;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public BarEntry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public float getX() { return x; }

    public void setX(float x) { this.x = x; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }

    public Drawable getIcon() { return icon; }
}

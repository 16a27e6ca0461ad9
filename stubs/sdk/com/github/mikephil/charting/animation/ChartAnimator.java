// Stand-in for MPAndroidChart (not the real library): no animation; the phases are always 1 (fully drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() { return 1f; }

    public float getPhaseY() { return 1f; }
}

// Stand-in for MPAndroidChart (not the real library): common state of chart parts (enabled, text size in dp).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextSize(float sizeDp) { this.textSize = sizeDp; }

    public float getTextSize() { return textSize; }
}

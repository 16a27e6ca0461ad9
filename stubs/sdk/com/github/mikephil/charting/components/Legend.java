// Stand-in for MPAndroidChart (not the real library): legend settings; kept, the legend is not drawn.
package com.github.mikephil.charting.components;

/**
 * Keeps the legend settings without giving them back: unlike MPAndroidChart's Legend, which has a
 * getter for each of these settings, this stub has no getters.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private boolean drawInside;
    private float formSize = 8f;
    private float xEntrySpace = 6f;

    public void setVerticalAlignment(LegendVerticalAlignment v) { verticalAlignment = v; }

    public void setHorizontalAlignment(LegendHorizontalAlignment h) { horizontalAlignment = h; }

    public void setOrientation(LegendOrientation o) { orientation = o; }

    public void setDrawInside(boolean inside) { drawInside = inside; }

    public void setForm(LegendForm f) { form = f; }

    public void setFormSize(float size) { formSize = size; }

    public void setXEntrySpace(float space) { xEntrySpace = space; }
}

// Stand-in for MPAndroidChart (not the real library): what the bar renderer reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** Colour of the bar at index; colours repeat when there are fewer than bars. */
    int getColor(int index);

    String getLabel();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setValueTextSize(float sizeDp);

    float getValueTextSize();

    /** The colour of the first bar. */
    int getColor();

    List<Integer> getColors();

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    /** The entry whose x is closest to x (of those, the one whose y is closest to closestToY). */
    BarEntry getEntryForXValue(float x, float closestToY);

    int getEntryIndex(BarEntry e);

    int getHighLightColor();

    int getHighLightAlpha();

    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();
}

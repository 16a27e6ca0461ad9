// Stand-in for MPAndroidChart (not the real library): what the bar renderer reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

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
}

// Stand-in for MPAndroidChart (not the real library): the data sets of a bar chart and their bar width
// (in x units).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;
    private float xMin, xMax, yMin, yMax;

    public BarData(IBarDataSet... sets) {
        this(new ArrayList<>(Arrays.asList(sets)));
    }

    public BarData(List<IBarDataSet> sets) {
        dataSets = sets == null ? new ArrayList<>() : sets;
        notifyDataChanged();
    }

    public void setBarWidth(float width) { barWidth = width; }

    public float getBarWidth() { return barWidth; }

    public void setDrawValues(boolean enabled) {
        for (IBarDataSet s : dataSets) s.setDrawValues(enabled);
    }

    public void setValueTextSize(float sizeDp) {
        for (IBarDataSet s : dataSets) s.setValueTextSize(sizeDp);
    }

    public int getDataSetCount() { return dataSets.size(); }

    public IBarDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public List<IBarDataSet> getDataSets() { return dataSets; }

    /** Recomputes the x and y extent after entries changed. */
    public void notifyDataChanged() {
        // Only the overall x and y extent is tracked; MPAndroidChart also keeps separate y minima
        // and maxima for the left and right axes.
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE;
        for (IBarDataSet s : dataSets) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                BarEntry e = s.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public int getEntryCount() {
        int n = 0;
        for (IBarDataSet s : dataSets) n += s.getEntryCount();
        return n;
    }

    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
}

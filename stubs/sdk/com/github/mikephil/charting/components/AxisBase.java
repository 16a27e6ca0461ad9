// Stand-in for MPAndroidChart (not the real library): axis settings read by BarChart when it draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLinesBehindData = true;
    private boolean drawLimitLinesBehindData = false;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;
    private Float axisMinimum;
    private Float axisMaximum;
    private float granularity = 1f;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLinesBehindData(boolean enabled) { drawGridLinesBehindData = enabled; }

    public boolean isDrawGridLinesBehindDataEnabled() { return drawGridLinesBehindData; }

    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }

    /** The count is clamped to 2..25. */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    /** With force, labels sit exactly at count evenly spaced values from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    /** Null unless set. */
    public Float getAxisMinimum() { return axisMinimum; }

    /** Null unless set. */
    public Float getAxisMaximum() { return axisMaximum; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public float getGranularity() { return granularity; }

    /** Label text: the formatter's, else the value with at most one decimal. */
    public String getLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}

// Stand-in for MPAndroidChart (not the real library): a list of bar entries with their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private static final int DEFAULT_COLOR = 0xFF8CEAFF;

    private List<BarEntry> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private float valueTextSize = 17f;
    private float barBorderWidth;
    private Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int highLightColor = Color.rgb(255, 187, 115);
    private int highLightAlpha = 120;
    private int barBorderColor = Color.BLACK;
    private int barShadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(DEFAULT_COLOR);
    }

    public void setValues(List<BarEntry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /**
     * This stub copies the colours and falls back to the default colour on null or empty input;
     * MPAndroidChart keeps the given list itself.
     */
    public void setColors(List<Integer> newColors) {
        colors.clear();
        if (newColors != null) colors.addAll(newColors);
        if (colors.isEmpty()) colors.add(DEFAULT_COLOR);
    }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public void setBarBorderWidth(float width) { barBorderWidth = width; }

    public void setForm(Legend.LegendForm form) { this.form = form; }

    @Override public int getEntryCount() { return values.size(); }

    @Override public BarEntry getEntryForIndex(int index) { return values.get(index); }

    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    @Override public String getLabel() { return label; }

    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public void setValueTextSize(float sizeDp) { valueTextSize = sizeDp; }

    @Override public float getValueTextSize() { return valueTextSize; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    public void setHighLightColor(int color) { highLightColor = color; }

    public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }

    public void setBarBorderColor(int color) { barBorderColor = color; }

    public void setBarShadowColor(int color) { barShadowColor = color; }

    @Override public int getColor() { return colors.get(0); }

    @Override public List<Integer> getColors() { return colors; }

    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    @Override public boolean isHighlightEnabled() { return highlightEnabled; }

    /**
     * This stub scans every entry for the nearest x, with ties going to the nearest y, so unsorted
     * entries work and an empty list gives null; MPAndroidChart binary-searches entries that must
     * be sorted by x.
     */
    @Override public BarEntry getEntryForXValue(float x, float closestToY) {
        BarEntry best = null;
        for (BarEntry e : values) {
            if (best == null) { best = e; continue; }
            float dx = Math.abs(e.getX() - x), bestDx = Math.abs(best.getX() - x);
            if (dx < bestDx || (dx == bestDx && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = e;
            }
        }
        return best;
    }

    @Override public int getEntryIndex(BarEntry e) { return values.indexOf(e); }

    @Override public int getHighLightColor() { return highLightColor; }

    @Override public int getHighLightAlpha() { return highLightAlpha; }

    @Override public int getBarBorderColor() { return barBorderColor; }

    @Override public float getBarBorderWidth() { return barBorderWidth; }

    @Override public int getBarShadowColor() { return barShadowColor; }
}

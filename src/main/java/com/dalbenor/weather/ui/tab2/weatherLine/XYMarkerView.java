package com.dalbenor.weather.ui.tab2.weatherLine;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Marker of a chart value: "x: <x label>, y: <value>", the x label coming from the given axis
 * formatter.
 */
public class XYMarkerView implements IMarker {
    private final Context context;
    private final ValueFormatter xAxisValueFormatter;
    private BarChart chartView;

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        this.context = context;
        this.xAxisValueFormatter = xAxisValueFormatter;
    }

    /** The chart the marker keeps within its bounds. */
    public void setChartView(BarChart chart) {
        this.chartView = chart;
    }

    public String getText(BarEntry e) {
        return "x: " + xAxisValueFormatter.getFormattedValue(e.getX()) + ", y: " + e.getY();
    }
}

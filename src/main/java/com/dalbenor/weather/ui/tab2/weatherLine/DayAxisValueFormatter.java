package com.dalbenor.weather.ui.tab2.weatherLine;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels an x position of the chart by its whole number (the bar's ordinal), e.g. 3.0 → "3".
 */
public class DayAxisValueFormatter extends ValueFormatter {
    private final BarChart chart;

    public DayAxisValueFormatter(BarChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}

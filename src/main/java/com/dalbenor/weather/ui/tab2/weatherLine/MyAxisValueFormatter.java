package com.dalbenor.weather.ui.tab2.weatherLine;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 坐标轴数值格式化
 */
public class MyAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter
{

    private final DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // Groups thousands and always shows one decimal place: 1234.56 becomes "1,234.6" before
        // the suffix. Separators follow the default locale.
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        return mFormat.format(value) + " $";
    }
}

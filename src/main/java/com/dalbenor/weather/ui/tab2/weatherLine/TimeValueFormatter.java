/*
 * Turns x-axis values into time strings from a list, where x = 1 maps to the first string.
 */
package com.dalbenor.weather.ui.tab2.weatherLine;

import android.util.Log;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * X轴时间格式化
 */
public class TimeValueFormatter extends ValueFormatter implements IAxisValueFormatter{

    private static final String TAG = "TimeValueFormatter";
    /**
     * setTimeData appends rather than replaces, so a second call leaves the earlier strings at the
     * lowest indexes.
     */
    private final List<String> mTimeData;

    public TimeValueFormatter() {
        mTimeData = new ArrayList<>();
    }

    public void setTimeData(List<String> timeData) {
        mTimeData.addAll(timeData);
    }

    @Override
    public String getFormattedValue(float value){
        // "value" represents the position of the label on the axis (x or y)
        Log.i(TAG, "value:"+value);
        // x 值从 1 开始，对应时间列表下标 0
        int index = (int) (value-1);
        if (index >= 0 && index <= mTimeData.size() - 1){
            return mTimeData.get(index);
        }
        return "";
    }
}

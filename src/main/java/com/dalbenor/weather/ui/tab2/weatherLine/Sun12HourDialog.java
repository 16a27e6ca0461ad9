/*
 * Shows hourly sunshine values as a bar chart inside a centred dialog. setDataList must be called
 * before the dialog is first shown, because onCreate styles the chart and loads the bars from
 * dataList only once. Entry i is placed at x = i + 1, and TimeValueFormatter maps x back to index
 * x - 1, so each bar is labelled with its own time string.
 */
package com.dalbenor.weather.ui.tab2.weatherLine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norsarel.libnetwork.model.FarmEveryTimeModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.dalbenor.lib_base.dialog.CenterDialog;
import com.dalbenor.weather.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 12 小时日照查看详情
 */
public class Sun12HourDialog extends CenterDialog {

    private BarChart chart;
    /**
     * 数据
     */
    private ArrayList<FarmEveryTimeModel> dataList = new ArrayList<>();

    public Sun12HourDialog(Context context) {
        super(context);
    }

    public Sun12HourDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setDataList(ArrayList<FarmEveryTimeModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_12_hour_sun);

        chart = findViewById(R.id.mBarChartSun);


        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both steps read dataList, one for the axis labels and one for the bars, so both depend
        // on setDataList having been called first.
        setupTempLine();
        setData();
    }

    /**
     * 设置 BarChart 样式
     */
    private void setupTempLine() {
        chart.setDrawBarShadow(false);

        // 不要在bar的上面绘制数值
        chart.setDrawValueAboveBar(false);

        chart.getDescription().setEnabled(false);

        // 如果未设置，则显示每个条目的所有文本
        chart.setMaxVisibleValueCount(60);

        // 避免双指缩放
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);
        // 日期格式化
        TimeValueFormatter timeValueFormatter2 = new TimeValueFormatter();
        // Time strings are collected in list order, so label index k belongs to dataList entry k;
        // List.stream needs API level 24 or higher.
        List<String> timeData = dataList.stream().map(FarmEveryTimeModel::getTimeStr).collect(Collectors.toList());
        timeValueFormatter2.setTimeData(timeData);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // 修改为-45度
        xAxis.setLabelRotationAngle(-45f);
        // Granularity 1 keeps labels on whole x values, which suits the formatter because it
        // truncates x to a list index.
        xAxis.setGranularity(1f);
        // X 轴 label 的数量
        xAxis.setLabelCount(11);
        xAxis.setValueFormatter(timeValueFormatter2);
        new MyAxisValueFormatter();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        // Asks for one fewer label than there are data points, so 12 entries give 11 labels; with
        // force set to false, the chart may move them to rounder values.
        leftAxis.setLabelCount(dataList.size() - 1, false);
        leftAxis.setDrawGridLinesBehindData(false);
        leftAxis.setDrawLimitLinesBehindData(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(8f);

        XYMarkerView mv = new XYMarkerView(getContext(), new DayAxisValueFormatter(chart));
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

    }


    /**
     * 加载 Bar Chart 数据
     */
    private void setData() {

        ArrayList<BarEntry> values = new ArrayList<>();

        // chart 数据加载
        Drawable iconBgDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_tab3_head);

        for (int i = 0; i < dataList.size(); i++) {
            // x starts at 1 rather than 0 to match TimeValueFormatter, so three entries give bars
            // at x = 1, 2 and 3; getCount sets the bar height.
            values.add(new BarEntry(i + 1,
                    dataList.get(i).getCount(),iconBgDrawable
            ));
        }

        BarDataSet set1;

        // A fresh dialog's chart has no data, so onCreate takes the else branch. The first branch
        // only swaps the values in the existing first data set and makes the chart recompute.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // An empty label together with the NONE legend form keeps this data set out of the
            // legend.
            set1 = new BarDataSet(values, "");

            // 第一条数据组的颜色
            set1.setColor(getContext().getColor(R.color.color_sun_12_hour_chart));
            // Icons are turned off here, so the drawable attached to each entry is not drawn.
            set1.setDrawIcons(false);
            // 不设置边框宽度
            set1.setBarBorderWidth(0f);
            set1.setForm(Legend.LegendForm.NONE);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(12f);
            // Bar Width
            data.setBarWidth(0.25f);

            chart.setData(data);
        }

        // 设置后 chart中无值显示
        set1.setDrawValues(false);
    }
}

/*
 * Builds a row holding one bar chart per FarmSuatible in item.machineSuatible, each rating
 * suitability across time slots. convert empties the container and calls createBarChart for each
 * entry. createBarChart inflates a titled chart view and fixes the y axis to the levels 0 to 3. It
 * places one bar per time slot at x = 1, 2, …, then sets each bar's height and color from the data
 * entry with the same index. safeParserColor turns color strings into ints with a fixed fallback.
 */
package com.dalbenor.weather.ui.tab2new.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.norsarel.libnetwork.model.FarmSuatible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.TabChildClickListener
import app.widget.RoundedBarRenderer

class Tab2newItem2Provider(
    private val onChildClickListener: TabChildClickListener? = null,
    private val callbackAction: (CropType) -> Unit
) :
    BaseItemProvider<MainTab1MixModel>() {
    var mImageSize = 100
    val fragments = ArrayList<Fragment>()


    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.FarmMachineItem2.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab2_new_mult_2
    }

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        val imageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        mImageSize = imageSize
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ) {
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean {
        return true
    }


    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {


        //做一个容器，刷新的时候先做清空，然后创建对应数量的柱形图

        val linearLayout = helper.getView<ViewGroup>(R.id.chart_layout)
        // The holder is recycled, so old charts are removed first; otherwise each rebind would
        // append another set.
        linearLayout.removeAllViews()
        item?.machineSuatible?.forEachIndexed { index, it ->
            val barChart = createBarChart(linearLayout, it)
            linearLayout.addView(barChart)
        }
    }

    private fun createBarChart(parent: ViewGroup, farmSuatible: FarmSuatible): View {

        //先创建一个包含柱形图的布局
        val itemBarChartView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item2_barchart_layout, parent, false)
        val findViewById = itemBarChartView.findViewById<TextView>(R.id.type_name)
        findViewById.text = farmSuatible.type
        val barChart = itemBarChartView.findViewById<BarChart>(R.id.barchart)
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.getLegend().setEnabled(false)

        // The chart's default renderer is replaced by RoundedBarRenderer, built from the same
        // animator and viewport handler.
        val barChartRender = RoundedBarRenderer(
            barChart,
            barChart.getAnimator(),
            barChart.getViewPortHandler()
        )
        barChart.setRenderer(barChartRender)

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(false)
        barChart.setDrawGridBackground(false)


        barChart.getDescription().setEnabled(false)

        val xAxis = barChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(farmSuatible.time?.size ?: 0)
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                // Bars sit at x = index + 1, so a label at x maps to time[x - 1]; for time ["A",
                // "B"], x = 2 gives "B" and x = 0 gives an empty label.
                if (value.toInt() - 1 < 0) {
                    return ""
                } else {
                    return farmSuatible.time?.get(value.toInt() - 1) ?: ""
                }
            }
        })

        val rightAxis = barChart.getAxisRight()
        rightAxis.setEnabled(false)
        val leftAxis = barChart.getAxisLeft()
        leftAxis.setDrawGridLinesBehindData(false)
        leftAxis.setDrawGridLines(false)
        // The y range 0 to 3 with four forced labels puts ticks exactly on the levels 0, 1, 2 and
        // 3 used for bar heights.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setAxisMaximum(3f)
        leftAxis.setLabelCount(4, true)

        val lableArray = arrayOf("", "不适宜", "较适宜", "适宜")
        leftAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Tick 0 stays blank; ticks 1 to 3 read from lableArray, and any other value is
                // blank.
                if (value.toInt() == 0) {
                    return ""
                }
                return if (lableArray.getOrNull(value.toInt()) != null) {
                    lableArray[value.toInt()]
                } else {
                    ""
                }
            }
        })

        val values = ArrayList<BarEntry>()

        // Every time slot gets a bar of placeholder height 1, so a slot with no matching data
        // entry draws at the same height as "不适宜".
        farmSuatible.time?.forEachIndexed { index, s ->
            values.add(
                BarEntry(
                    (index + 1).toFloat(),
                    1f
                )
            )
        }
        val colorList = mutableListOf<Int>()
        // Data entries pair with bars by index: a data entry beyond the last time slot still adds
        // a color but no bar, since getOrNull skips it.
        farmSuatible.data?.forEachIndexed { index, datum ->
            colorList.add(safeParserColor(datum.color))
            values.getOrNull(index)?.let {
                // "适宜" maps to 3, "较适宜" to 2 and "不适宜" to 1; a null or any other desc gives 0, an
                // empty bar.
                it.y = when (datum.desc ?: "") {
                    "适宜" -> {
                        3f
                    }

                    "不适宜" -> {
                        1f
                    }

                    "较适宜" -> {
                        2f
                    }

                    else -> {
                        0f
                    }
                }
            }
        }

        val set1 = BarDataSet(values, "")
        set1.setHighlightEnabled(false)

        // With no data entries, one fallback color paints all bars; otherwise the colors apply to
        // bars in order, cycling if there are fewer colors than bars.
        if (colorList.isEmpty()){
            set1.setColor(Color.parseColor("#2DB568"))
        }else{
            set1.setColors(colorList)
        }

        val data = BarData(set1)
        // Width is in x-axis units; with at most two bars the width drops from 0.25 to 0.075.
        data.setBarWidth(if (values.size <= 2) 0.075f else 0.25f)
        data.setDrawValues(false)
        barChart.setData(data)
        return itemBarChartView

    }

    /**
     * Null or empty strings, and any string that Color.parseColor rejects by throwing, fall back
     * to the same default color.
     */
    private fun safeParserColor(color: String?): Int {
        return if (color.isNullOrEmpty()) {
            Color.parseColor("#2DB568")
        } else {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor("#2DB568")
            }
        }
    }
}

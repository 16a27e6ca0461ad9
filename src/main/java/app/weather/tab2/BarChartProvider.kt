/*
 * Builds one rounded bar chart per entry of the item's farmSuitables and stacks them in
 * chart_layout each time a row is bound. Each chart has one bar per time label, placed at x = 1,
 * 2, 3 and so on. A bar's height, from 1 to 3, comes from the suitability text of the data entry
 * at the same position, and its color from that entry's color string. DateAxisFormatter turns x
 * back into the time label and SuitabilityAxisFormatter turns the left-axis values 0..3 into level
 * names, so both depend on these x and y conventions.
 */
package app.weather.tab2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tab2.AdapterContext
import app.widget.RoundedBarRenderer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.hb.tbm.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

class BarChartProvider(
    val host: AdapterContext,
    val cropListener: (CropType) -> Unit
) : BaseItemProvider<MainTab1MixModel>() {

    private val farmData = ArrayList<BarChart>()
    override fun convert(holder: BaseViewHolder, item: MainTab1MixModel) {
        val container = holder.getView<ViewGroup>(R.id.chart_layout)
        // Bound views are reused, so the charts from an earlier bind are cleared first; otherwise
        // each rebind would append another full set.
        container.removeAllViews()

        // 创建BarChart数据对象
        val farmSuitables = item?.farmSuitables

      if (farmSuitables!=null){
          for (farmData1 in farmSuitables) {
              // inflate单个图表布局
              val itemView = LayoutInflater.from(container.context)
                  .inflate(R.layout.item2_barchart_layout, container, false)

              // 设置任务名称
              itemView.findViewById<TextView>(R.id.type_name).text = farmData1.type

              // 获取并配置BarChart
              // 1. 找到当前item中的BarChart视图
              val barChart = itemView.findViewById<BarChart>(R.id.barchart)
              // 关闭双击缩放（默认true 支持双击缩放）
              barChart.setDoubleTapToZoomEnabled(false)
              // 隐藏图例
              barChart.legend.isEnabled = false

              // 2. 设置自定义渲染器
              barChart.setRenderer(RoundedBarRenderer(barChart, barChart.animator, barChart.viewPortHandler))

              // 3. 配置图表基本属性
              barChart.setDrawBarShadow(false)
              barChart.setDrawValueAboveBar(false)
              barChart.setDrawGridBackground(false)
              barChart.description.isEnabled = false

              // 4. 配置X轴
              val xAxis = barChart.xAxis
              // X轴标签位置
              xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
              xAxis.setDrawGridLines(false)
              // 动态调整标签数量，限制在 2 到 25 个之间
              xAxis.setLabelCount(farmData1.time?.size ?: 0, false)

              // 使用自定义格式化器格式化X轴标签
              xAxis.setValueFormatter(DateAxisFormatter(farmData1))

              // 5. 隐藏右侧Y轴
              barChart.axisRight.isEnabled = false

              // 6. 配置左侧Y轴（主数据轴）
              val leftAxis = barChart.axisLeft
              leftAxis.setDrawGridLinesBehindData(false)
              leftAxis.setDrawGridLines(false)                       // 禁用网格绘制
              leftAxis.setAxisMinimum(0f)                            // 设置最小值
              // The maximum of 3 matches the highest suitability level, so an 适宜 bar fills the
              // full height.
              leftAxis.setAxisMaximum(3f)                            // 设置最大值
              leftAxis.setLabelCount(4, true)                        // 3个数据项 + 1(0值)

              // 使用适宜度格式化左轴标签
              leftAxis.setValueFormatter(SuitabilityAxisFormatter())



              // One entry per time label at x = index + 1, starting at height 1; a time list of 3
              // items gives (1,1), (2,1), (3,1). Starting at 1 lets DateAxisFormatter subtract 1
              // to find the label.
              val values = ArrayList<BarEntry>()
              farmData1.time?.withIndex()?.forEachIndexed { index, _ ->
                  values.add(BarEntry((index + 1).toFloat(), 1f))
              }

              // 创建颜色数组
              val colors = ArrayList<Int>()
              // Data is matched to bars by position, so data[i] colors and sizes bar i. Extra data
              // items still add a color but change no bar, since getOrNull finds no entry for
              // them.
              farmData1.data?.forEachIndexed { index, barData ->
                  val colorValue =barData.color
                  val colorInt = if (colorValue.isNullOrEmpty()) {
                      // 默认颜色（绿色）
                      Color.parseColor("#2DB568")
                  } else {
                      // A string that Color.parseColor rejects, such as a misspelled name, falls
                      // back to the default green instead of ending the bind with an exception.
                      try {
                          Color.parseColor(colorValue)
                      } catch (e: Exception) {
                          // 颜色解析错误时使用默认值
                          Color.parseColor("#2DB568")
                      }
                  }
                  colors.add(colorInt)

                  // 根据适宜度描述设置柱高
                  values.getOrNull(index)?.y = when (barData.desc) {
                      "不适宜" -> 1f
                      "较适宜" -> 2f
                      "适宜" -> 3f
                      else -> 0f
                  }

              }

              // 创建数据集
              val set = BarDataSet(values, "")
              // 禁用默认的绘制数值
              set.setDrawValues(false)

              // 将颜色数组设置到数据集的 mColors 中
              if (!colors.isNullOrEmpty()) {
                  // Colors go in data order, and the chart applies them to bars by index.
                  set.setColors(colors)
              } else {
                  // 没有数据时使用默认颜色
                  // With no data, the set still gets exactly one color: the default green.
                  set.setColor(Color.parseColor("#2DB568"))
              }

              // The bar width set on the next line depends on the bar count: 1 or 2 bars are 0.075
              // of an x unit wide, and 3 or more are 0.25.
              val data = BarData(set)
              // 根据数据个数设置柱宽
              data.setBarWidth(if (values.size <= 2) 0.075f else 0.25f)
              data.setDrawValues(false)
              // 设置数据
              barChart.setData(data)
              // 把动态创建的单个barChart,添加到父布局中
              container.addView(itemView)
          }
      }




    }

    override fun onClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int) {

    }

    /**
     * Returning true marks every long press as handled, with no action taken.
     */
    override fun onLongClick(holder:BaseViewHolder, view: View, item: MainTab1MixModel, position: Int): Boolean {
        return true
    }

    /**
     * 29 routes rows of this type to this provider; the sibling providers use 28 and 30.
     */
    override val itemViewType: Int
        get() = 29

    /**
     * The layout must contain chart_layout, which convert fills.
     */
    override val layoutId: Int
        get() = R.layout.layout_item_tab2_new_mult_2

}

/*
 * Maps chart x values back to the entry's time labels.
 */
package app.weather.tab2

import com.norsarel.libnetwork.model.FarmSuatible
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X轴日期格式化/MPAndroidChart.日期格式化
 * 根据 value 取数据中的 日期标签
 */
class DateAxisFormatter(val farmData: FarmSuatible
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Bars sit at x = index + 1, so x 1 shows time[0], and anything below 1 or past the end
        // shows nothing.
        val index = value.toInt() - 1
        if (index < 0) {
            return ""
        }
        return farmData.time?.getOrNull(index) ?: ""
    }
}

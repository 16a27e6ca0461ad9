/*
 * Names the left-axis levels 1 to 3 for the bar charts, and leaves 0 blank.
 */
package app.weather.tab2

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 农事适宜度映射
 * 1-不适宜
 * 2-较适宜
 * 3-适宜
 */
class SuitabilityAxisFormatter : ValueFormatter() {

    val suitabilityLabels = arrayOf("", "不适宜", "较适宜", "适宜")

    override fun getFormattedValue(value: Float): String {
        // toInt truncates, so 2.5 shows 较适宜; values above 3 or below 0 show nothing.
        val index = value.toInt()
        if (index == 0) {
            return ""
        }
        return suitabilityLabels.getOrNull(index) ?: ""
    }
}

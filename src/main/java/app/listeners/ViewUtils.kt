/*
 * Small helpers for converting dp to pixels with the system display metrics, not an Activity's,
 * and for formatting numbers through StringUtils.convertNum.
 */
package app.listeners

import android.content.res.Resources
import android.util.TypedValue
import com.dalbenor.lib_base.util.StringUtils
import java.util.regex.Pattern

fun Float.dpToPx(): Int {
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
    // Rounds half away from zero, so 1.5 px gives 2 and -1.5 px gives -2.
    return (if (px >= 0f) px + 0.5f else px - 0.5f).toInt()
}

/**
 * 格式化整数字符串
 */
fun Int.formatInt(): String {
    return StringUtils.convertNum(this.toString())
}

fun String.formatText():String = StringUtils.convertNum(this)

const val ZERO = 0

private val pattern = Pattern.compile("(\\$\\d+)+\$")

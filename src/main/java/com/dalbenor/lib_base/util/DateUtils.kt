/*
 * Returns the current date as text in a fixed year-month-day pattern, creating a new formatter on
 * every call.
 */
package com.dalbenor.lib_base.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    // 默认的日期格式
    private const val DEFAULT_DATE_FORMAT = "yyyy年MM月dd日"

    fun getDate(): String {
        val sdf = SimpleDateFormat(DEFAULT_DATE_FORMAT)
        return sdf.format(Date())
    }
}

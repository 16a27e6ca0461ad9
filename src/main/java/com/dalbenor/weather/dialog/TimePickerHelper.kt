/*
 * Shows a wheel-style date/time picker attached to a given root view and hands the chosen date to
 * a callback when the picker closes. The range runs from a start date (by default one year before
 * now) to the end of 2099, and the type picks which fields appear. inst sets the context that show
 * passes to the builder.
 */
package com.dalbenor.weather.dialog

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dalbenor.weather.dialog.TimePickerHelper.TimePickerType.*
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimePickerHelper {

    var context: Context? = null

    fun show(
        rootView: ViewGroup,
        type: TimePickerType = YYYYMMDDHHMMSS,
        sCalendar: Calendar? = null,
        action: (Date?) -> Unit
    ) {
        val selectDate = Calendar.getInstance() //系统当前时间
        val startDate = sCalendar ?: Calendar.getInstance(TimeZone.getDefault()).apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 1)
        } //系统当前时间减一年
        val endDate = Calendar.getInstance() //结束时间
        val timePicker: TimePickerView
        // Flags follow year, month, day, hour, minute, second; for example, YYYYMMDDHH shows year
        // through hour and hides minutes and seconds.
        val dataTypeArr = when (type) {
            YYYYMMDDHH -> booleanArrayOf(true, true, true, true, false, false)
            YYYYMMDDHHMMSS -> booleanArrayOf(true, true, true, true, true, true)
            YYYYMMDD -> booleanArrayOf(true, true, true, false, false, false)
            YYYYMMDDHHMM -> booleanArrayOf(true, true, true, true, true, false)
        }
        var eDate: Date? = null
        // Calendar months are zero-based, so 11 sets December and the upper bound is 2099-12-31
        // 23:59:59.
        endDate.set(2099, 11, 31, 23, 59, 59)
        timePicker =
            TimePickerBuilder(context) { date, v ->
                eDate = date
            }.setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setDecorView(rootView)
                .setCancelText("取消")
                .setSubmitText("确定")
                .isDialog(false)
                .setType(dataTypeArr)
                .build()
        // 关闭时回调所选时间，未选择时为 null
        timePicker.setOnDismissListener {
            action.invoke(eDate)
        }
        timePicker.show()
    }

    enum class TimePickerType {
        YYYYMMDDHH, YYYYMMDDHHMMSS, YYYYMMDD, YYYYMMDDHHMM
    }

    companion object {

        fun inst(context: Context): TimePickerHelper {
            val tph = TimePickerHelper()
            tph.context = context
            return tph
        }
    }
}

/*
 * Shows a time picker inside the given parent and reports the chosen date only when the picker is
 * dismissed. showDatePicker turns the type into six column flags. It limits the range from one
 * year before now to the end of 2099 and starts at the current moment. The select listener only
 * stores the date, and the dismiss listener hands it to the callback, so if no selection was
 * stored the callback gets null.
 */
package dialog

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * @description 日期弹窗
 */
class DatePickerHelper {

  /**
   * Passed to the picker builder when showDatePicker runs, so it must be set before that call.
   */
  @JvmField
  var context: Context? = null

  /**
   * 显示带有日期的选择器
   *
   * @param decorView 选择器所在的父布局
   * @param type 类型
   * @param callback 回调
   */
  fun showDatePicker(
      decorView: ViewGroup?,
      type: DatePickerType = DatePickerType.TYPE_DATE_MILLISECOND,
      callback: ((Date?) -> Unit)?
  ) {
    val startCalendar = Calendar.getInstance()
    val endCalendar = Calendar.getInstance(TimeZone.getDefault())
    // Range start: the current moment with the year lowered by one, keeping month, day and time.
    endCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) - 1)
    val currentCalendar = Calendar.getInstance()
    // Flags are in order year, month, day, hour, minute, second, so TYPE_DATE_DAY shows three
    // columns and TYPE_DATE_MILLISECOND shows all six.
    val initCalendar = when (type) {
      DatePickerType.TYPE_DATE_ALL -> {
        booleanArrayOf(true, true, true, true, false, false)
      }

      DatePickerType.TYPE_DATE_DAY -> {
        booleanArrayOf(true, true, true, false, false, false)
      }

      DatePickerType.TYPE_DATE_MINUTE -> {
        booleanArrayOf(true, true, true, true, true, false)
      }

      DatePickerType.TYPE_DATE_MILLISECOND -> {
        booleanArrayOf(true, true, true, true, true, true)
      }
    }
    var selectedDate: Date? = null
    // Calendar months count from zero, so 11 is December and this range end is the last second of
    // year 2099.
    currentCalendar.set(2099, 11, 31, 23, 59, 59)
    val timeSelectListener = OnTimeSelectListener { date, _ ->
      selectedDate = date
    }
    val timeDatePicker = TimePickerBuilder(context, timeSelectListener)
        .setDate(startCalendar)
        .setRangDate(endCalendar, currentCalendar)
        .setDecorView(decorView)
        .setCancelText("取消")
        .setSubmitText("确定")
        .setType(initCalendar)
        .build()
    // Runs on every dismissal, whether or not a date was confirmed, and passes whatever the select
    // listener last stored.
    timeDatePicker.setOnDismissListener(OnDismissListener { callback?.invoke(selectedDate) })
    timeDatePicker.show()
  }

  /**
   * The columns shown: date and hour, date only, down to the minute, down to the second.
   */
  enum class DatePickerType {
    TYPE_DATE_ALL, TYPE_DATE_DAY, TYPE_DATE_MINUTE, TYPE_DATE_MILLISECOND
  }
}

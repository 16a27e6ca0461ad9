package dialog

import android.content.Context
import android.view.ViewGroup
import options.PickerOptions
import picker.DatePicker
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * @description 日期弹窗
 */
class DatePickerHelper {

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
    // One year before now; used as startDate, so the selectable range runs from a year ago to the
    // end of 2099.
    endCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) - 1)
    val currentCalendar = Calendar.getInstance()
    val initCalendar = when (type) {
      DatePickerType.TYPE_DATE_ALL -> {
        // Each type is six flags; types differ only in how many leading entries are true.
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
    // Calendar months are zero-based, so 11 is December: 2099-12-31 23:59:59.
    currentCalendar.set(2099, 11, 31, 23, 59, 59)
    val timeSelectListener = OnTimeSelectListener { date, _ ->
      selectedDate = date
    }
    val options = PickerOptions(2)
    options.context = context
    options.timeSelectListener = timeSelectListener
    options.date = startCalendar
    options.startDate = endCalendar
    options.endDate = currentCalendar
    options.decorView = decorView
    options.cancelText = "取消"
    options.confirmText = "确定"
    options.centerLabel = false
    options.type = initCalendar
    val timeDatePicker = DatePicker(options)
    //关闭时回调选中的日期
    timeDatePicker.onDismissListener = OnDismissListener { callback?.invoke(selectedDate) }
    timeDatePicker.show()
  }
}

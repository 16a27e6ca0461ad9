/*
 * Callback that writes a picked Date into its DatePickerFormItem as a year-month-day string and
 * shows that string on the option view.
 */
package publish

import java.util.Calendar
import java.util.Date

class DateSetListener(
    private val owner: DatePickerFormItem
) : (Date?) -> Unit {

    override fun invoke(date: Date?) {
        // A null date leaves the item unchanged.
        date ?: return
        owner.calendar.time = date
        // Calendar.MONTH is zero-based, hence the +1, so MONTH 2 is written as 03.
        owner.date =
            "%d-%02d-%02d".format(
                owner.calendar.get(Calendar.YEAR),
                owner.calendar.get(Calendar.MONTH) + 1,
                owner.calendar.get(Calendar.DAY_OF_MONTH)
            )
        owner.optionView.selectText?.text = owner.date
    }
}

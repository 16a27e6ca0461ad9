/*
 * Form field that holds a date string, which DateSetListener fills in. Clicks on the option view
 * are handed to ClickDispatcher along with this item.
 */
package publish

import android.app.Activity
import app.citypicker.ClickDispatcher
import com.dalbenor.weather.ui.publish.widget.PublishOptionView
import java.util.Calendar

class DatePickerFormItem(
    val activity: Activity,
    key: String,
    val optionView: PublishOptionView
) : FormItem(key, optionView.isRequired) {

    /**
     * Stays empty until a date is set; getValue returns the empty string until then.
     */
    var date = ""
    /**
     * DateSetListener writes the picked date into this calendar and then formats the string from
     * it.
     */
    val calendar: Calendar = Calendar.getInstance()

    init {
        optionView.setOnClickListener(ClickDispatcher(this, 19))
    }

    override fun getValue(): Any? {
        return date
    }

    override fun hasValue(): Boolean {
        return date.isNotEmpty()
    }
}

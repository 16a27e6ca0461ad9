/*
 * Acts as a date callback that writes the chosen date, formatted with the shared formatter, into
 * the feedback screen's date field.
 */
package weather.disaster

import com.dalbenor.weather.ui.weather.WeatherFeedbackActivity
import java.util.Date

class FeedbackDateCallback(private val activity: WeatherFeedbackActivity) :
    Function1<Date?, Unit> {
    override fun invoke(date: Date?) {
        // A null date leaves the shown text unchanged.
        date?.let {
            activity.binding.dateTimeSelect.qxzhSelectText.text = DateTimeFormats.dateTimeFormat.format(it)
        }
    }
}

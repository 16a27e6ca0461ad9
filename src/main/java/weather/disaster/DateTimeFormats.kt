/*
 * Holds one shared formatter rendering dates as year-month-day hour:minute text.
 */
package weather.disaster

import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeFormats {
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
}

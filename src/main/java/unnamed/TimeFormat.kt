package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a moment in milliseconds as the device's local time of day, e.g. "18:05". */
object TimeFormat {
    @JvmStatic
    fun format(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
}

package util

import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * The clock style of the device's locale: 24-hour when its short time pattern uses "H".
 */
object ClockFormat {
    fun is24HourFormat(): Boolean =
        ((DateFormat.getTimeInstance(DateFormat.SHORT) as? SimpleDateFormat)?.toPattern() ?: "").contains('H')
}

package app.date

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * A date picker that hands the picked date on as two-digit day and month and four-digit year
 * ("07", "04", "1990").
 */
class DateDialog(
    private val context: Context,
    private val onDatePicked: (day: String, month: String, year: String) -> Unit
) {

    /** Opens the picker on this day, month and year, or on today when null. */
    fun submit(date: Triple<String, String, String>?) {
        val calendar = Calendar.getInstance()
        if (date != null) calendar.set(date.third.toInt(), date.second.toInt() - 1, date.first.toInt())
        DatePickerDialog(context, { _, year, month, day ->
            onDatePicked("%02d".format(day), "%02d".format(month + 1), year.toString())
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}

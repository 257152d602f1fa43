// Stand-in for MaterialDateRangePicker (com.borax12.materialdaterangepicker:library): a replacement for a library not served here.
// One end (start or end) of the range picker: the date picker widget shown for it while the
// dialog is up, kept in step with the dialog's minimum date.
package com.borax12.materialdaterangepicker.date

import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

class DayPickerView internal constructor(private val dialog: DatePickerDialog, private val isEnd: Boolean) {
    private var picker: DatePicker? = null

    internal fun create(context: Context): DatePicker {
        val date = if (isEnd) dialog.end else dialog.start
        return DatePicker(context).also {
            it.init(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH], null)
            picker = it
            refresh()
        }
    }

    internal fun release() {
        picker = null
    }

    /** The picker shown while the dialog is up. */
    internal fun picked(): DatePicker = picker ?: throw IllegalStateException("the dialog is not shown")

    /** Applies the dialog's minimum date to the picker (nothing to do while the dialog is not shown). */
    fun refresh() {
        val picker = picker ?: return
        val min = dialog.minDate ?: return
        picker.minDate = min.timeInMillis - 1000
        val chosen = Calendar.getInstance().apply { set(picker.year, picker.month, picker.dayOfMonth) }
        if (chosen.before(min)) picker.updateDate(min[Calendar.YEAR], min[Calendar.MONTH], min[Calendar.DAY_OF_MONTH])
    }
}

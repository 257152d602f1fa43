// Stand-in for MonthAndYearPicker (com.whiteelephant:monthandyearpicker): a replacement for a library not served here.
// A dialog with a month wheel and a year wheel (between the builder's min and max year); OK hands the
// picked month (0-11) and year to the listener.
package com.whiteelephant.monthpicker

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols

class MonthPickerDialog private constructor(private val builder: Builder) {

    fun interface OnDateSetListener {
        fun onDateSet(selectedMonth: Int, selectedYear: Int)
    }

    /** The shown dialog (null before show()). */
    var dialog: AlertDialog? = null
        private set
    private lateinit var monthWheel: NumberPicker
    private lateinit var yearWheel: NumberPicker

    /** Month (0-11) and year currently on the wheels. */
    val selectedMonth: Int get() = monthWheel.value
    val selectedYear: Int get() = yearWheel.value

    fun show() {
        val context = builder.context
        monthWheel = NumberPicker(context).apply {
            minValue = 0
            maxValue = 11
            displayedValues = DateFormatSymbols.getInstance().shortMonths.filter { it.isNotEmpty() }.toTypedArray()
            value = builder.activatedMonth.coerceIn(0, 11)
        }
        yearWheel = NumberPicker(context).apply {
            minValue = builder.minYear
            maxValue = maxOf(builder.minYear, builder.maxYear)
            value = builder.activatedYear.coerceIn(minValue, maxValue)
            wrapSelectorWheel = false
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(monthWheel)
            addView(yearWheel)
        }
        dialog = AlertDialog.Builder(context)
            .setTitle(builder.title)
            .setView(row)
            .setPositiveButton(android.R.string.ok) { _, _ -> builder.listener.onDateSet(selectedMonth, selectedYear) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** [month] is 0-based; the wheels start at [year]/[month] and the years run ten either side unless set. */
    class Builder(
        internal val context: Context,
        internal val listener: OnDateSetListener,
        year: Int,
        month: Int
    ) {
        internal var activatedYear = year
        internal var activatedMonth = month
        internal var minYear = year - 10
        internal var maxYear = year + 10
        internal var title: String? = null

        fun setActivatedMonth(month: Int): Builder = apply { activatedMonth = month }
        fun setActivatedYear(year: Int): Builder = apply { activatedYear = year }
        fun setMinYear(year: Int): Builder = apply { minYear = year }
        fun setMaxYear(year: Int): Builder = apply { maxYear = year }
        fun setTitle(title: String?): Builder = apply { this.title = title }
        fun build(): MonthPickerDialog = MonthPickerDialog(this)
    }
}

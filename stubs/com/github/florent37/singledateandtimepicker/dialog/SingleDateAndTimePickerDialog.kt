// Stand-in for SingleDateAndTimePicker (com.github.florent37:singledateandtimepicker): a replacement for a library not served here.
// A dialog (at the bottom of the screen for bottomSheet()) with a header showing the date being
// picked and one wheel per part of the date the builder asks for (day, day of month, month, year, hour, minute);
// OK hands the picked Date to the listener. Parts without a wheel keep the default date's value; a picked date
// outside the min/max dates is brought to the nearer one. The wheels are drawn flat (the library's curved
// drawing is not rebuilt).
package com.github.florent37.singledateandtimepicker.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SingleDateAndTimePickerDialog private constructor(private val builder: Builder) {

    fun interface Listener {
        fun onDateSelected(date: Date)
    }

    /** The shown dialog (null before display()). */
    var dialog: AlertDialog? = null
        private set

    private val locale: Locale = builder.customLocale ?: Locale.getDefault()
    private val timeZone: TimeZone = builder.timeZone ?: TimeZone.getDefault()
    private val start: Calendar = Calendar.getInstance(timeZone, locale).apply { builder.defaultDate?.let { time = it } }
    private val now: Calendar = Calendar.getInstance(timeZone, locale)

    /** Each wheel with the order its value is applied in and how it is applied. */
    private val wheels = mutableListOf<Triple<NumberPicker, Int, (Calendar, Int) -> Unit>>()
    private lateinit var header: TextView

    /** The default date with every wheel's value applied; never in the past when it must be in the future. */
    fun pickedDate(): Date {
        val picked = start.clone() as Calendar
        wheels.sortedBy { it.second }.forEach { (wheel, _, apply) -> apply(picked, wheel.value) }
        val today = Date()
        val date = if (builder.mustBeOnFuture && picked.time.before(today)) today else picked.time
        return builder.minDate?.takeIf { date.before(it) } ?: builder.maxDate?.takeIf { date.after(it) } ?: date
    }

    private fun format(pattern: String) = SimpleDateFormat(pattern, locale).apply { timeZone = this@SingleDateAndTimePickerDialog.timeZone }

    private fun LinearLayout.wheel(values: List<String>, selected: Int, order: Int, apply: (Calendar, Int) -> Unit) {
        val picker = NumberPicker(context).apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values.toTypedArray()
            value = selected.coerceIn(0, values.size - 1)
            wrapSelectorWheel = false
            builder.mainColor?.let { if (Build.VERSION.SDK_INT >= 29) textColor = it }
            setOnValueChangedListener { _, _, _ -> updateHeader() }
        }
        wheels += Triple(picker, order, apply)
        addView(picker)
    }

    private fun updateHeader() {
        val parts = mutableListOf<String>()
        if (builder.displayDays || builder.displayDaysOfMonth) parts += "d"
        if (builder.displayMonth || builder.displayDays) parts += "MMMM"
        if (builder.displayYears) parts += "yyyy"
        if (builder.displayHours || builder.displayMinutes) parts += "HH:mm"
        header.text = listOfNotNull(builder.title, format(parts.joinToString(" ")).format(pickedDate())).joinToString("\n")
    }

    private fun display() {
        val context = builder.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        if (builder.displayDays) {
            // One entry per day, half a year either side of the default date (from today on if it must be future).
            val first = (if (builder.mustBeOnFuture) now else start).clone() as Calendar
            if (!builder.mustBeOnFuture) first.add(Calendar.DAY_OF_YEAR, -DAYS_AROUND)
            val days = (0..DAYS_AROUND * 2).map { (first.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, it) } }
            val format = builder.dayFormatter ?: format("EEE d MMM")
            val sameDay = { a: Calendar, b: Calendar -> a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR] }
            val selected = days.indexOfFirst { sameDay(it, start) }
            val labels = days.map { if (builder.todayText != null && sameDay(it, now)) builder.todayText!! else format.format(it.time) }
            row.wheel(labels, selected, 0) { c, i ->
                c[Calendar.YEAR] = days[i][Calendar.YEAR]
                c[Calendar.DAY_OF_YEAR] = days[i][Calendar.DAY_OF_YEAR]
            }
        }
        if (builder.displayDaysOfMonth) {
            row.wheel((1..31).map { it.toString() }, start[Calendar.DAY_OF_MONTH] - 1, 3) { c, i ->
                c[Calendar.DAY_OF_MONTH] = (i + 1).coerceAtMost(c.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
        }
        if (builder.displayMonth) {
            val months = DateFormatSymbols.getInstance(locale).months.filter { it.isNotEmpty() }
            row.wheel(months, start[Calendar.MONTH], 2) { c, i ->
                val day = c[Calendar.DAY_OF_MONTH]
                c[Calendar.DAY_OF_MONTH] = 1
                c[Calendar.MONTH] = i
                c[Calendar.DAY_OF_MONTH] = day.coerceAtMost(c.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
        }
        if (builder.displayYears) {
            val firstYear = if (builder.mustBeOnFuture) now[Calendar.YEAR] else start[Calendar.YEAR] - YEARS_AROUND
            val years = (firstYear..maxOf(firstYear, start[Calendar.YEAR]) + YEARS_AROUND).toList()
            row.wheel(years.map { it.toString() }, years.indexOf(start[Calendar.YEAR]), 1) { c, i ->
                val day = c[Calendar.DAY_OF_MONTH]
                c[Calendar.DAY_OF_MONTH] = 1
                c[Calendar.YEAR] = years[i]
                c[Calendar.DAY_OF_MONTH] = day.coerceAtMost(c.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
        }
        if (builder.displayHours) {
            row.wheel((0..23).map { "%02d".format(it) }, start[Calendar.HOUR_OF_DAY], 4) { c, i ->
                c[Calendar.HOUR_OF_DAY] = i
            }
        }
        if (builder.displayMinutes) {
            val step = builder.minuteInterval.coerceIn(1, 30)
            val minutes = (0 until 60 step step).toList()
            row.wheel(minutes.map { "%02d".format(it) }, start[Calendar.MINUTE] / step, 5) { c, i ->
                c[Calendar.MINUTE] = minutes[i]
            }
        }

        header = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = builder.titleTextSize?.toFloat() ?: 18f
            setPadding(24, 32, 24, 32)
            setTextColor(Color.WHITE)
            setBackgroundColor(builder.backgroundColor ?: builder.mainColor ?: Color.DKGRAY)
        }
        updateHeader()
        val dialog = AlertDialog.Builder(context)
            .setCustomTitle(header)
            .setView(row)
            .setPositiveButton(android.R.string.ok) { _, _ -> builder.listener?.onDateSelected(pickedDate()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        this.dialog = dialog
        if (builder.bottomSheet) dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        builder.bottomSheetHeight?.let { if (builder.bottomSheet) dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, it) }
        builder.mainColor?.let { dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(it) }
    }

    class Builder(internal val context: Context) {
        internal var bottomSheet = false
        internal var defaultDate: Date? = null
        internal var displayDays = true
        internal var displayDaysOfMonth = false
        internal var displayMonth = false
        internal var displayYears = false
        internal var displayHours = true
        internal var displayMinutes = true
        internal var mustBeOnFuture = false
        internal var minuteInterval = 5
        internal var mainColor: Int? = null
        internal var backgroundColor: Int? = null
        internal var listener: Listener? = null
        internal var title: String? = null
        internal var titleTextSize: Int? = null
        internal var bottomSheetHeight: Int? = null
        internal var todayText: String? = null
        internal var minDate: Date? = null
        internal var maxDate: Date? = null
        internal var customLocale: Locale? = null
        internal var dayFormatter: SimpleDateFormat? = null
        internal var timeZone: TimeZone? = null

        /** Shows the picker at the bottom of the screen. */
        fun bottomSheet(): Builder = apply { bottomSheet = true }
        fun defaultDate(date: Date?): Builder = apply { defaultDate = date }
        fun displayDays(display: Boolean): Builder = apply { displayDays = display }
        fun isDisplayDaysOfMonth(display: Boolean): Builder = apply { displayDaysOfMonth = display }
        fun displayMonth(display: Boolean): Builder = apply { displayMonth = display }
        fun displayYear(display: Boolean): Builder = apply { displayYears = display }
        fun displayHours(display: Boolean): Builder = apply { displayHours = display }
        fun displayMinutes(display: Boolean): Builder = apply { displayMinutes = display }
        /** No date before now can be picked. */
        fun mustBeOnFuture(): Builder = apply { mustBeOnFuture = true }
        fun minuteInterval(minutes: Int): Builder = apply { minuteInterval = minutes }
        /** Colour of the wheels' text and the OK button. */
        fun mainColor(color: Int): Builder = apply { mainColor = color }
        /** Colour of the header. */
        fun backgroundColor(color: Int): Builder = apply { backgroundColor = color }
        fun listener(listener: Listener?): Builder = apply { this.listener = listener }
        /** A line shown above the picked date in the header, in [titleTextSize] sp when given. */
        fun title(title: String?): Builder = apply { this.title = title }
        fun titleTextSize(size: Int?): Builder = apply { titleTextSize = size }
        /** Height in pixels of the picker shown at the bottom of the screen. */
        fun bottomSheetHeight(height: Int?): Builder = apply { bottomSheetHeight = height }
        /** Shown on the days wheel in place of today's date. */
        fun todayText(text: String?): Builder = apply { todayText = text }
        /** A picked date before [date] is brought to it. */
        fun minDate(date: Date?): Builder = apply { minDate = date }
        /** A picked date after [date] is brought to it. */
        fun maxDate(date: Date?): Builder = apply { maxDate = date }
        /** Locale of the month names and dates shown (the device's when null). */
        fun customLocale(locale: Locale?): Builder = apply { customLocale = locale }
        /** How the days wheel shows each day. */
        fun dayFormatter(formatter: SimpleDateFormat?): Builder = apply { dayFormatter = formatter }
        /** Time zone the wheels' values are read in (the device's when null). */
        fun timeZone(zone: TimeZone?): Builder = apply { timeZone = zone }

        /** Builds and shows the dialog. */
        fun display(): SingleDateAndTimePickerDialog = SingleDateAndTimePickerDialog(this).also { it.display() }
    }

    private companion object {
        const val DAYS_AROUND = 182
        const val YEARS_AROUND = 10
    }
}

// Stand-in for MaterialDateRangePicker (com.borax12.materialdaterangepicker:library): a replacement for a library not served here.
// A dialog fragment with a start-date and an end-date picker; OK hands both dates to the
// listener. No date before minDate can be picked.
@file:Suppress("DEPRECATION")

package com.borax12.materialdaterangepicker.date

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.util.Calendar

class DatePickerDialog : DialogFragment() {

    fun interface OnDateSetListener {
        fun onDateSet(
            view: DatePickerDialog,
            year: Int, monthOfYear: Int, dayOfMonth: Int,
            yearEnd: Int, monthOfYearEnd: Int, dayOfMonthEnd: Int
        )
    }

    private var callBack: OnDateSetListener? = null
    internal val start: Calendar = Calendar.getInstance()
    internal val end: Calendar = Calendar.getInstance()

    /** Colour of the dialog's buttons. */
    var accentColor: Int? = null
    /** First date that can be picked (start and end). */
    var minDate: Calendar? = null

    /** The start-date picker. */
    val dayPickerView = DayPickerView(this, isEnd = false)
    /** The end-date picker. */
    val dayPickerViewEnd = DayPickerView(this, isEnd = true)

    /** Sets the listener and the dates shown first (month 0-based). */
    fun initialize(
        callBack: OnDateSetListener,
        year: Int, monthOfYear: Int, dayOfMonth: Int,
        yearEnd: Int, monthOfYearEnd: Int, dayOfMonthEnd: Int
    ) {
        this.callBack = callBack
        start.set(year, monthOfYear, dayOfMonth)
        end.set(yearEnd, monthOfYearEnd, dayOfMonthEnd)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        val from = dayPickerView.create(context)
        val to = dayPickerViewEnd.create(context)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 0)
            addView(TextView(context).apply { text = FROM })
            addView(from)
            addView(TextView(context).apply { text = TO })
            addView(to)
        }
        val dialog = AlertDialog.Builder(context)
            .setView(ScrollView(context).apply { addView(content) })
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val s = dayPickerView.picked()
                val e = dayPickerViewEnd.picked()
                callBack?.onDateSet(this, s.year, s.month, s.dayOfMonth, e.year, e.month, e.dayOfMonth)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            accentColor?.let { color ->
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        dayPickerView.release()
        dayPickerViewEnd.release()
        super.onDestroyView()
    }

    companion object {
        private const val FROM = "From"
        private const val TO = "To"

        @JvmStatic
        fun newInstance(
            callBack: OnDateSetListener,
            year: Int, monthOfYear: Int, dayOfMonth: Int,
            yearEnd: Int, monthOfYearEnd: Int, dayOfMonthEnd: Int
        ): DatePickerDialog = DatePickerDialog().apply {
            initialize(callBack, year, monthOfYear, dayOfMonth, yearEnd, monthOfYearEnd, dayOfMonthEnd)
        }
    }
}

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import java.util.Date
import java.util.Locale

/** Shows [message] as a short toast over this activity. */
fun Activity.makeToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The month/year picker of the check-in history: a picker builder with its state laid out as properties
 * (the caller sets them one by one, then posts [ShowDialogRunnable] on [dialog]'s handler). Shown with the
 * SingleDateAndTimePicker dialog; the picked date goes to [listener].
 */
class DatePickerBuilder(
    val context: Context,
    var bottomSheet: Boolean,
    var listener: OnDateSelectedListener?
) {
    fun interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    class FontConfig {
        var typeface: Typeface? = null
    }

    var titleText: String? = null
    var subtitleText: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var cancelable: Boolean = true
    var yearRange: Int = 5
    var selectedDate: Date? = null
    var minDate: Date? = null
    var maxDate: Date? = null
    var dayPickerEnabled: Boolean = true
    var monthPickerEnabled: Boolean = true
    var yearPickerEnabled: Boolean = true
    var pastDatesDisabled: Boolean = false
    var futureDatesDisabled: Boolean = false
    var weekendsDisabled: Boolean = false
    var highlightedDates: List<Date>? = null
    var disabledDates: List<Date>? = null
    var multiSelect: Boolean = false
    var headerColor: Int? = null
    var headerLabelColor: Int? = null
    val fontConfig = FontConfig()
    val dialog = DatePickerBuilderDialog(this)

    /** Builds and shows the picker. */
    fun display(): SingleDateAndTimePickerDialog {
        val builder = SingleDateAndTimePickerDialog.Builder(context)
        if (bottomSheet) builder.bottomSheet()
        builder.defaultDate(selectedDate)
            .displayDays(false)
            .isDisplayDaysOfMonth(dayPickerEnabled)
            .displayMonth(monthPickerEnabled)
            .displayYear(yearPickerEnabled)
            .displayHours(false)
            .displayMinutes(false)
            .title(titleText)
            .minDate(minDate)
            .maxDate(if (futureDatesDisabled) Date() else maxDate)
            .listener(SingleDateAndTimePickerDialog.Listener { date ->
                dialog.dismissed = true
                listener?.onDateSelected(date)
            })
        if (pastDatesDisabled) builder.mustBeOnFuture()
        headerColor?.let { builder.mainColor(it) }
        dialog.dismissed = false
        dialog.isShowing = true
        return builder.display()
    }
}

/** Display state of a [DatePickerBuilder] and the handler its display is posted on. */
class DatePickerBuilderDialog(val builder: DatePickerBuilder) {
    var dismissed: Boolean = false
    var isShowing: Boolean = false
    val handler: Handler = Handler(Looper.getMainLooper())
}

/** Shows the dialog's picker unless it is already showing. */
class ShowDialogRunnable(private val dialog: DatePickerBuilderDialog) : Runnable {
    override fun run() {
        if (!dialog.isShowing || dialog.dismissed) {
            dialog.builder.display()
        }
    }
}

/** How the server writes a time of day ("14:05:00"), as read by the temperature records of a check-in. */
val DateFormatter.parseTimeFormatter: org.threeten.bp.format.DateTimeFormatter
    get() = org.threeten.bp.format.DateTimeFormatter.ofPattern("H:mm[:ss]", Locale.ENGLISH)

/** How a time of day is shown ("2:05 PM"). */
val DateFormatter.displayTimeFormatter: org.threeten.bp.format.DateTimeFormatter
    get() = org.threeten.bp.format.DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())

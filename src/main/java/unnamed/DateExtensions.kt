package unnamed

import android.content.Context
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Period
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

// Date and time texts shown by the screens (device locale and time zone unless said otherwise).

private fun Date.formatWith(pattern: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(this)

private fun Context.locale(): Locale = resources.configuration.locale ?: Locale.getDefault()

/** Display date, e.g. "5 Mar 2024". */
fun Date.format(context: Context): String = formatWith("d MMM yyyy", context.locale())

/** Display date, e.g. "5 Mar 2024". */
fun Date.format(): String = formatWith("d MMM yyyy")

/** Time of day for display, e.g. "8:30 AM". */
fun LocalTime.format(locale: Locale): String = format(DateTimeFormatter.ofPattern("h:mm a", locale))

/** Time of day as the API takes it, "HH:mm:ss". */
fun LocalTime.format(): String = format(localTimeFormatter)

/** Display date, e.g. "5 Mar 2024". */
fun Date.formatDate(context: Context): String = formatWith("d MMM yyyy", context.locale())

/** [this] in the SimpleDateFormat [pattern]. */
fun Date.formatDate(pattern: String): String = formatWith(pattern)

/** Display date and time, e.g. "5 Mar 2024, 8:30 AM". */
fun Date.formatDateTime(): String = formatWith("d MMM yyyy, h:mm a")

/** Date of birth, e.g. "5 March 2020". */
fun Date.formatDob(context: Context): String = formatWith("d MMMM yyyy", context.locale())

/** When a download expires, e.g. "5 Mar 2024, 8:30 AM". */
fun Date.formatExpiry(context: Context): String = formatWith("d MMM yyyy, h:mm a", context.locale())

/** Invoice issue date, e.g. "05 Mar 2024". */
fun Date.formatInvoiceDate(): String = formatWith("dd MMM yyyy")

/** Relative time, e.g. "5 minutes ago", "Yesterday". */
fun Date.formatRelative(context: Context): CharSequence =
    android.text.format.DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS)

/** Display date, e.g. "5 Mar 2024". */
fun Date.toDateString(context: Context): String = formatWith("d MMM yyyy", context.locale())

/** Display date and time, e.g. "5 Mar 2024, 8:30 AM". */
fun Date.toDateTimeString(): String = formatWith("d MMM yyyy, h:mm a")

/** Date as shown in a date field, e.g. "05 Mar 2024". */
fun Date.toDateUI(context: Context): String = formatWith("dd MMM yyyy", context.locale())

/** Receipt date, e.g. "05 Mar 2024". */
fun Date.toFormatDisplay(): String = formatWith("dd MMM yyyy")

/** Paid date of a receipt, e.g. "5 Mar 2024". */
fun Date.toReceiptDateString(context: Context): String = formatWith("d MMM yyyy", context.locale())

/** Inbox list date: the time for today, else the date ("8:30 AM" / "5 Mar"; other years "5 Mar 2023"). */
fun Date.toInboxDateText(): String {
    val day = toLocalDate()
    val today = LocalDate.now()
    return when {
        day == today -> formatWith("h:mm a")
        day.year == today.year -> formatWith("d MMM")
        else -> formatWith("d MMM yyyy")
    }
}

/** Reply-by date of a broadcast, e.g. "5 Mar, 8:30 AM". */
fun Date.toReplyByText(): String = formatWith("d MMM, h:mm a")

/** [today] / [yesterday] for those days, else the display date. */
fun Date.relativeDate(today: String, yesterday: String): String =
    DateFormatUtils.formatRelativeDate(this, today, yesterday)

/** API date-time in UTC, as [DateFormatUtils.format]. */
fun Date.dateTimeModelSimpleDateFormat(): String = DateFormatUtils.format(this)

fun Date.toLocalDate(): LocalDate = DateFormatUtils.toLocalDate(this)

fun Date.toLocalDateTime(): LocalDateTime = DateFormatUtils.toZonedDateTime(this).toLocalDateTime()

fun ZonedDateTime.toDate(): Date = DateTimeUtils.toDate(toInstant())

/** Parses an API date or date-time (see [DateParser]); throws on other text. */
fun String.toDate(): Date = DateParser.parse(this)

/** Parses an API date or date-time (see [DateParser]); null on other text. */
fun String.parse(): Date? = DateParser.parseOrNull(this)

/** An age or time span: "2 years 3 months", "3 months 4 days", "10 days". */
fun Period.periodToString(context: Context): String {
    fun unit(n: Int, one: String, many: String) = "$n ${if (n == 1) one else many}"
    val parts = mutableListOf<String>()
    if (years != 0) parts += unit(years, "year", "years")
    if (months != 0) parts += unit(months, "month", "months")
    if (years == 0 && (days != 0 || parts.isEmpty())) parts += unit(days, "day", "days")
    return parts.joinToString(" ")
}

/** A duration in milliseconds, e.g. "1 hr 30 min", "45 min". */
fun Long.formatDuration(): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val hours = minutes / 60
    val rest = minutes % 60
    return when {
        hours > 0 && rest > 0 -> "$hours hr $rest min"
        hours > 0 -> "$hours hr"
        else -> "$rest min"
    }
}

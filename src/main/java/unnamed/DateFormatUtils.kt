package unnamed

import android.content.Context
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's date formats. Display texts use the device locale and time zone; API texts are
 * ISO-8601 in UTC ([format] with one argument, [DateFormats.apiFormat]).
 * Month numbers given as Int are 0-based (January = 0), as in [Calendar.MONTH].
 */
object DateFormatUtils {
    /**
     * A new SimpleDateFormat is built per call because SimpleDateFormat is not thread-safe.
     * Sharing one instance across threads could mix up dates.
     */
    private fun pattern(pattern: String, locale: Locale = Locale.getDefault()) =
        SimpleDateFormat(pattern, locale)

    /**
     * Falls back to the device default locale when the configuration has none.
     */
    private fun localeOf(context: Context): Locale =
        context.resources.configuration.locale ?: Locale.getDefault()

    /** Display date, e.g. "5 Mar 2024". */
    @JvmStatic
    fun format(date: Date, context: Context): String = formatDate(date, context)

    /** API date-time in UTC, e.g. "2024-03-05T08:30:00.000Z". */
    @JvmStatic
    fun format(date: Date): String = DateFormats.apiFormat.format(date)

    /** Parses an API date-time ([format]) or a plain "yyyy-MM-dd" date; null if it is neither. */
    @JvmStatic
    fun parse(text: String): Date? = DateParser.parseOrNull(text)

    /** Display date, e.g. "5 Mar 2024". */
    @JvmStatic
    fun formatDate(date: Date, context: Context): String = pattern("d MMM yyyy", localeOf(context)).format(date)

    /** Display date, e.g. "05 Mar 2024". */
    @JvmStatic
    fun formatDate(date: Date): String = pattern("dd MMM yyyy").format(date)

    /** Date in the device's short numeric form, e.g. "05/03/2024". */
    @JvmStatic
    fun localizedDate(date: Date, context: Context): String =
        android.text.format.DateFormat.getDateFormat(context).format(date)

    /** Due date for fees and surveys, e.g. "Mar 5, 2024". */
    @JvmStatic
    fun pcfDate(date: Date): String = pattern("MMM d, yyyy").format(date)

    /** Display date and time, e.g. "5 Mar 2024, 8:30 AM". */
    @JvmStatic
    fun formatDateTime(date: Date, context: Context): String =
        pattern("d MMM yyyy, h:mm a", localeOf(context)).format(date)

    /** Same as [formatDateTime]. */
    @JvmStatic
    fun formatDateAndTime(date: Date, context: Context): String = formatDateTime(date, context)

    /** Short numeric date, e.g. "05/03/24". */
    @JvmStatic
    fun formatDateShort(date: Date): String = pattern("dd/MM/yy").format(date)

    /** Month and year, e.g. "March 2024". */
    @JvmStatic
    fun formatMonthYear(date: Date, context: Context): String = pattern("MMMM yyyy", localeOf(context)).format(date)

    /** Day of month, e.g. "05". */
    @JvmStatic
    fun formatDay(date: Date): String = pattern("dd").format(date)

    /** Short month name, e.g. "Mar". */
    @JvmStatic
    fun formatMonth(date: Date): String = pattern("MMM").format(date)

    /** Short month name of the 0-based [month], e.g. 2 -> "Mar". */
    @JvmStatic
    fun formatMonth(month: Int): String = DateFormatSymbols.getInstance().shortMonths[Math.floorMod(month, 12)]

    /** Year, e.g. "2024". */
    @JvmStatic
    fun formatYear(date: Date): String = pattern("yyyy").format(date)

    /**
     * The year as plain decimal text with no padding or grouping, e.g. 2024 -> "2024".
     */
    @JvmStatic
    fun formatYear(year: Int): String = year.toString()

    /** Full month name of the 0-based [month], e.g. 2 -> "March". */
    @JvmStatic
    fun getMonthName(month: Int): String = DateFormatSymbols.getInstance().months[Math.floorMod(month, 12)]

    /** Time of day, e.g. "8:30 AM". */
    @JvmStatic
    fun formatTime(date: Date): String = pattern("h:mm a").format(date)

    /**
     * LocalTime form of formatTime(Date), e.g. 08:30 -> "8:30 AM" in an English locale.
     */
    @JvmStatic
    fun formatTime(time: LocalTime): String = time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()))

    /** [today] or [yesterday] for those days, else the display date. */
    @JvmStatic
    fun formatRelativeDate(date: Date, today: String, yesterday: String): String {
        // Both days are taken in the device time zone, so "today" follows the user's clock rather
        // than UTC.
        val day = toLocalDate(date)
        val now = LocalDate.now()
        return when (day) {
            now -> today
            // Exactly one calendar day before today gives [yesterday]. Older and future dates fall
            // through to the display date.
            now.minusDays(1) -> yesterday
            else -> formatDate(date)
        }
    }

    /** The calendar day of [date] in the device time zone. */
    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = toZonedDateTime(date).toLocalDate()

    /**
     * Same instant, read in the device time zone.
     */
    @JvmStatic
    fun toZonedDateTime(date: Date): ZonedDateTime =
        ZonedDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneId.systemDefault())

    /**
     * Same as toZonedDateTime.
     */
    @JvmStatic
    fun toDateTime(date: Date): ZonedDateTime = toZonedDateTime(date)

    /** The calendar day of [date] (device time zone) as midnight UTC, the form the API keeps dates in. */
    @JvmStatic
    fun toApiDate(date: Date?): Date? = date?.let {
        // Keeps the local calendar day and drops the time. E.g. 5 Mar 2024 01:00 in UTC+8 (4 Mar
        // 17:00 UTC) becomes 2024-03-05T00:00Z. Null gives null.
        DateTimeUtils.toDate(toLocalDate(it).atStartOfDay(ZoneOffset.UTC).toInstant())
    }
}

/** Older names of two [DateFormatUtils] formats used by the fee screens. */
object DateFormatHelper {
    /**
     * "dd MMM yyyy" in the default locale, e.g. "05 Mar 2024".
     */
    @JvmStatic
    fun formatDate(date: Date): String = DateFormatUtils.formatDate(date)

    /**
     * "d MMM yyyy" in the context's locale, e.g. "5 Mar 2024".
     */
    @JvmStatic
    fun formatDateWithContext(date: Date, context: Context): String = DateFormatUtils.formatDate(date, context)
}

/**
 * The getter builds a new format on every read, so no two callers share one.
 */
object DateFormats {
    /** ISO-8601 date-time in UTC with milliseconds, as the API sends and takes it. */
    @JvmStatic
    val apiFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            // UTC makes the literal 'Z' true. In the device zone, local time would be printed
            // under a UTC marker.
            timeZone = TimeZone.getTimeZone("UTC")
        }
}

/**
 * Tries the patterns in order; the first one that parses wins.
 */
object DateParser {
    /**
     * Order matters: parse(String) need not consume the whole text. Placed earlier, "yyyy-MM-dd"
     * would read "2024-03-05T08:30:00" and drop the time, and the seconds-only patterns would
     * ignore milliseconds or offsets.
     */
    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    /** Parses an API date-time (ISO-8601, with or without offset; without one it is UTC) or date. */
    @JvmStatic
    fun parse(text: String): Date = parseOrNull(text) ?: throw ParseException("Unparseable date: $text", 0)

    internal fun parseOrNull(text: String): Date? {
        // A trailing "Z" becomes an explicit zero offset for the XXX patterns, e.g. "…:00.000Z" ->
        // "…:00.000+00:00".
        val value = text.trim().replace(Regex("Z$"), "+00:00")
        for (p in patterns) {
            // Texts without an offset are read as UTC. Non-lenient parsing rejects values such as
            // month 13 or 30 Feb instead of rolling them over.
            val format = SimpleDateFormat(p, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            try {
                // A null result also moves on to the next pattern.
                return format.parse(value) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        // No pattern matched, which includes empty or blank text.
        return null
    }
}

object DateUtils {
    /** Midnight (device time zone) of the day of [date]. */
    @JvmStatic
    fun startOfDay(date: Date): Date = Calendar.getInstance().run {
        // Works in the device time zone, e.g. 5 Mar 2024 08:30 -> 5 Mar 2024 00:00 local.
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        time
    }
}

/** One shared Calendar for quick date arithmetic on the main thread. */
object Calendars {
    /**
     * One mutable instance for all callers. Each caller sets its time before use, since any other
     * caller may have changed it.
     */
    private val calendar: Calendar = Calendar.getInstance()

    @JvmStatic
    fun get(): Calendar = calendar
}

/**
 * Every read gives a new Date for the current moment; the value is never fixed at first access.
 */
object TodayDate {
    /** Now. */
    @JvmStatic
    val date: Date
        get() = Date()
}

/** Date-only API format "yyyy-MM-dd" (device time zone). */
val dateFormat: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/** Time answers of surveys: "HH:mm:ss". */
val localTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US)

/** Display date and time, e.g. "5 Mar 2024, 8:30 AM". */
fun formatDate(date: Date): String = SimpleDateFormat("d MMM yyyy, h:mm a", Locale.getDefault()).format(date)

/** Display date, e.g. "Tue, 5 Mar 2024". */
fun formatDate(date: Date, context: Context): String =
    SimpleDateFormat("EEE, d MMM yyyy", context.resources.configuration.locale ?: Locale.getDefault()).format(date)

/** An API date "yyyy-MM-dd" (or date-time) as a display date; the text itself if it does not parse. */
fun formatDateString(text: String): String = DateParser.parseOrNull(text)?.let {
    // A date-only text parses to midnight UTC, so it is shown in UTC to keep its day ("2024-03-05"
    // -> "05 Mar 2024"). In a zone behind UTC it would otherwise show 4 Mar. Date-times use the
    // device zone.
    if ('T' !in text) SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
    else DateFormatUtils.formatDate(it)
} ?: text

/** [value] with [decimals] decimals. */
fun formatFloat(value: Float, decimals: Int): String = String.format(Locale.US, "%.${decimals}f", value)

/** Hours as text, e.g. 1 -> "1 hr", 5 -> "5 hrs". */
fun formatHours(hours: Int, context: Context): String = if (hours == 1) "1 hr" else "$hours hrs"

/** An age or time span, e.g. "2 years 3 months" or "10 days". */
fun formatPeriod(period: org.threeten.bp.Period, context: Context): String = period.periodToString(context)

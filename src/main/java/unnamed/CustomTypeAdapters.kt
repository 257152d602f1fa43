/*
 * Converts custom scalar values between their text form in responses and variables and the Java
 * date and time types. Every adapter first trims the raw value. Date-times go through one parser
 * that treats text without an offset as UTC, and the encoders write UTC again so that decoding
 * their output returns the same instant. Each formatter is built per call because SimpleDateFormat
 * keeps mutable state.
 */
package unnamed

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.privivio.familyroom.common.apollo.DateWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * The Apollo adapters of the custom scalars the app's GraphQL clients register (ISO-8601 text on the wire):
 * DateTime (with an offset, or `Z`), NaiveDateTime / ExNaiveDateTime (no offset: UTC), Date (`yyyy-MM-dd`) and
 * Time (`HH:mm[:ss]`).
 */
object CustomTypeAdapters {
    /**
     * Anchored at the end, so it matches a trailing Z, +05, +0530 or +05:30.
     */
    private val ZONE = Regex("(Z|[+-]\\d{2}(:?\\d{2})?)$")

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun text(value: CustomTypeValue<*>): String = value.value.toString().trim()

    /** A date-time with or without an offset (without one it is UTC). */
    private fun instant(text: String): Date {
        val iso = text.replace(' ', 'T')
        // Only the part after T is searched, because a date ending in a day such as -05 would
        // match the offset pattern too.
        val instant = if (ZONE.containsMatchIn(iso.substringAfter('T', ""))) {
            OffsetDateTime.parse(iso).toInstant()
        } else {
            LocalDateTime.parse(iso).toInstant(ZoneOffset.UTC)
        }
        return DateTimeUtils.toDate(instant)
    }

    private fun utc(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)

    /**
     * No milliseconds are written, so a round trip through decode drops them: 08:30:00.250 UTC
     * comes back as 08:30:00.
     */
    private fun naiveUtc(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)

    private fun naive() = object : CustomTypeAdapter<Date> {
        override fun decode(value: CustomTypeValue<*>): Date = instant(text(value))
        override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(naiveUtc(value))
    }

    @JvmField
    val dateWrapperAdapter: CustomTypeAdapter<DateWrapper> = object : CustomTypeAdapter<DateWrapper> {
        override fun decode(value: CustomTypeValue<*>): DateWrapper = text(value).let {
            // A T or a space means a date-time. Otherwise the text is a bare date, parsed in the
            // device time zone and flagged so that encode writes it back as a date alone.
            if (it.contains('T') || it.contains(' ')) DateWrapper(instant(it))
            else DateWrapper(dateFormat().parse(it), ISO_LOCAL_DATE = true)
        }

        // A null date encodes as an empty string.
        override fun encode(value: DateWrapper): CustomTypeValue<*> = CustomTypeValue.GraphQLString(
            value.date?.let { if (value.ISO_LOCAL_DATE) dateFormat().format(it) else utc(it) } ?: ""
        )
    }

    @JvmField
    val naiveDateTimeAdapter: CustomTypeAdapter<Date> = naive()

    @JvmField
    val exNaiveDateTimeAdapter: CustomTypeAdapter<Date> = naive()

    @JvmField
    val sixNaiveDateTimeAdapter: CustomTypeAdapter<Date> = naive()

    @JvmField
    val timetableNaiveDateTimeAdapter: CustomTypeAdapter<Date> = naive()

    @JvmField
    val dateAdapter: CustomTypeAdapter<Date> = object : CustomTypeAdapter<Date> {
        // take(10) keeps the yyyy-MM-dd prefix, so a full date-time text also decodes, losing its
        // time.
        override fun decode(value: CustomTypeValue<*>): Date = dateFormat().parse(text(value).take(10))!!
        override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(dateFormat().format(value))
    }

    @JvmField
    val timeAdapter: CustomTypeAdapter<LocalTime> = object : CustomTypeAdapter<LocalTime> {
        override fun decode(value: CustomTypeValue<*>): LocalTime = LocalTime.parse(text(value))
        // LocalTime.toString drops zero seconds, so 08:30:00 encodes as 08:30.
        override fun encode(value: LocalTime): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.toString())
    }
}

/*
 * Adapts calendar events into list rows. Each item is shown in a CheckInOutItemView that inflates
 * item_event, and a progress layout serves as the loader row. Binding turns the event's start and
 * end DateWrapper values into day, month, year and time texts, and joins them into ranges when the
 * dates differ. The row's add-to-calendar button builds an insert intent from the same event and
 * starts it only when an activity can handle it.
 */
package com.privivio.familyroom.ui.events

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.common.apollo.DateWrapper

import java.util.Calendar

import kotlinx.android.synthetic.main.item_event.view.*

import timber.log.Timber

import unnamed.ItemAdapter
import unnamed.DateFormatUtils
import unnamed.CalendarEventsQuery.Event

class EventsAdapter(val context: Context) : ItemAdapter<Event>() {
    /**
     * Only CheckInOutItemView rows are bound, so the loader view passes through untouched.
     */
    override fun onBindItemView(itemView: View, position: Int) {
        if (itemView is CheckInOutItemView) {
            itemView.bind(items[position])
        }
    }

    /**
     * Builds a fresh row on every call and ignores both parent and viewType.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return CheckInOutItemView(
            context
        )
    }

    override fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)
    }

    class CheckInOutItemView(context: Context) : RelativeLayout(context) {

        init {
            LayoutInflater.from(context).inflate(R.layout.item_event, this, true)
            // RecyclerView layout params make the row fill the list's width and wrap its content
            // height.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }

        fun bind(event: Event) {
            Timber.d("event = $event")

            val startDate: DateWrapper? = event.startDate
            val endDate: DateWrapper? = event.endDate

            val startDay = startDate?.date?.let { DateFormatUtils.formatDay(it) }
            var startMonth = startDate?.date?.let { DateFormatUtils.formatMonth(it) }
            val startYear = startDate?.date?.let { DateFormatUtils.formatYear(it) }
            var time = startDate?.date?.let { DateFormatUtils.formatTime(it) }

            // The range branch runs only when the end has a date and its wrapper is not equal to
            // the start wrapper by equals; otherwise only the start day is shown.
            var day = if (endDate?.date != null && startDate != endDate) {
                val endDay = endDate?.date?.let { DateFormatUtils.formatDay(it) }

                // Start day A and end day B fill event_day_from_to with both values; when the two
                // formatted days match, the single-day string is used.
                val dayText = if (startDay != endDay) {
                    String.format(resources.getString(R.string.event_day_from_to), startDay, endDay)
                } else {
                    String.format(resources.getString(R.string.event_day), startDay)
                }

                val endMonth = endDate?.date?.let { DateFormatUtils.formatMonth(it) }
                if (startMonth != endMonth) {
                    // Start month A and end month B become "A - B"; equal months stay unchanged.
                    startMonth = "$startMonth - $endMonth"
                }

                val endTime = endDate?.date?.let { DateFormatUtils.formatTime(it) }
                if (time != endTime) {
                    // Times are joined the same way, so start time S and end time E show as "S -
                    // E".
                    time = "$time - $endTime"
                }

                dayText
            } else {
                String.format(resources.getString(R.string.event_day), startDay)
            }

            textViewSchool.text = event.school?.name
            letterIconSchool.setLetter(event.school?.name)

            // Auto-sizing lets the day text shrink from display-1 size down to caption size, in 1
            // px steps, so longer range text still fits.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textViewDay,
                resources.getDimensionPixelSize(R.dimen.material_typography_regular_caption_text_size),
                resources.getDimensionPixelSize(R.dimen.material_typography_tall_display_1_text_size),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )

            textViewDay.text = day
            textViewMonth.text = startMonth
            textViewYear.text = startYear
            textViewTime.text = time

            // The year is only shown for events outside the current year
            textViewYear.visibility = if (Calendar.getInstance().get(Calendar.YEAR).toString() == startYear) {
                GONE
            } else {
                VISIBLE
            }

            textViewTitle.text = event.title
            textViewDescription.text = event.description

            // The click handler captures this bind's event and dates, so it always acts on the
            // event last bound to the row.
            buttonAddToCalendar.setOnClickListener {
                // Block repeated taps for half a second
                it.apply {
                    // Clicks are disabled, then re-enabled on the same view after 500 ms.
                    isClickable = false
                    postDelayed({
                        isClickable = true
                    }, 500)
                }

                val eventTitle = "${event.title} - ${event.school?.name}"

                val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, eventTitle)
                    .putExtra(CalendarContract.Events.DESCRIPTION, event.description)

                // The begin time in milliseconds comes from the start date.
                val calStart = Calendar.getInstance()
                calStart.time = startDate?.date
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calStart.timeInMillis)

                // The end time is added only when the event has an end date.
                if (event.endDate != null) {
                    val calEnd = Calendar.getInstance()
                    calEnd.time = endDate?.date
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calEnd.timeInMillis)
                }

                // resolveActivity checks for an app that can take the intent; without one, a toast
                // is shown instead of starting an activity.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Calendar not found", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

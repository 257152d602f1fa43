/*
 * Renders time strings as text rows, reformatted to a 12-hour clock when they can be parsed. Each
 * position gets a new TimeItemView, and binding hands items[position] to its bind, which does all
 * the parsing and formatting.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import unnamed.DateFormatter
import unnamed.alternateTimeFormat
import unnamed.fallbackTimeFormat
import unnamed.timeFormat
import unnamed.ItemAdapter
import org.threeten.bp.format.DateTimeFormatter
import androidx.core.content.ContextCompat
import org.threeten.bp.LocalTime

class TimeAdapter(val context: Context) : ItemAdapter<String>() {
    override fun onCreateItemView(parent: ViewGroup, position: Int): View {
        return TimeItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        // Views of any other type are left unbound.
        when (view) {
            is TimeItemView -> view.bind(items[position])
        }
    }

    inner class TimeItemView(context: Context) : AppCompatTextView(context) {
        init {
            // The row spans the list width and wraps the height of its text.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.greyish_brown_two))
        }

        // Tries each known input format, then shows the time as "hh:mm a"; falls back to the raw text.
        fun bind(time: String) {
            // Each runCatching turns a parse failure into null, letting the elvis chain try the
            // next format; the first format that parses wins.
            text = (runCatching {
                LocalTime.parse(time, DateFormatter.timeFormat)
            }.getOrNull() ?: runCatching {
                LocalTime.parse(time, DateFormatter.alternateTimeFormat)
            }.getOrNull() ?: runCatching {
                LocalTime.parse(time, DateFormatter.fallbackTimeFormat)
            }.getOrNull())?.let {
                runCatching {
                    // The pattern hh pads the hour, so 13:05 becomes 01:05 plus the PM marker; a
                    // formatting failure also falls back to the raw string.
                    it.format(DateTimeFormatter.ofPattern("hh:mm a"))
                }.getOrNull()
            } ?: time
        }
    }
}

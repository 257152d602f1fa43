/*
 * Shows one temperature reading as a FastAdapter list item. The secondary constructor builds it
 * from a CheckInsQuery.Record, turning the temperature string into a Double. ViewHolder.bindView
 * fills the views and colours the value by range. unbindView clears them when the view is
 * recycled, so a reused row keeps no stale reading.
 */
package com.privivio.familyroom.ui.checkinandout

import android.view.View

import com.privivio.familyroom.beta.R

import java.util.Locale

import kotlinx.android.synthetic.main.item_check_in_out_temp.view.*

import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.CheckInsQuery
import androidx.core.content.ContextCompat
import unnamed.DateFormatter
import unnamed.displayTimeFormatter
import unnamed.parseTimeFormatter
import com.mikepenz.fastadapter.FastAdapter
import org.threeten.bp.LocalTime

class TemperatureItem(
        val temperature: Double?,
        val time: String?) : AbstractItem<TemperatureItem.ViewHolder>() {
    override val layoutRes: Int
        get() = R.layout.item_check_in_out_temp

    override val type: Int
        get() = R.id.check_in_out_temp_id

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * A temperature string that is missing or not numeric becomes null, which later binds as grey
     * with no text.
     */
    constructor(record: CheckInsQuery.Record) : this(
            temperature = record.temperature?.toDoubleOrNull(),
            time = record.time)

    class ViewHolder(view: View) : FastAdapter.ViewHolder<TemperatureItem>(view) {
        override fun bindView(item: TemperatureItem, payloads: List<Any>) {
            with(itemView) {
                textViewTemp.apply {
                    // Null or negative gives brown_grey, and the remaining bands are checked in
                    // order: 37.4 is green, 38.0 is orange, and 38.5 or more is red.
                    val color = item.temperature.let {
                        when {
                            it == null -> ContextCompat.getColor(context, R.color.brown_grey)
                            it < 0 -> ContextCompat.getColor(context, R.color.brown_grey)
                            it < 37.5 -> ContextCompat.getColor(context, R.color.temperature_record_green)
                            it < 38.5 -> ContextCompat.getColor(context, R.color.temperature_record_orange)
                            else -> ContextCompat.getColor(context, R.color.temperature_record_red)
                        }
                    }

                    // Only positive readings set the text and time; null, zero or negative leave
                    // both views as they were after unbind, with only the colour changed.
                    if ((item.temperature ?: 0.0) > 0.0) {
                        // Locale.US keeps a decimal point whatever the device locale, so 36.8
                        // shows as "36.8°C".
                        text = String.format(Locale.US, "%.1f°C", item.temperature)
                        // An unparsable time is shown as an empty string
                        itemView.textViewTempTime.text = item.time?.let {
                            runCatching {
                                LocalTime.parse(it, DateFormatter.parseTimeFormatter)
                                        .format(DateFormatter.displayTimeFormatter)
                            }.getOrNull() ?: ""
                        }
                    }

                    setTextColor(color)
                }
            }
        }

        override fun unbindView(item: TemperatureItem) {
            with(itemView) {
                textViewTemp.text = null
                // The time view goes back to the R.string.temp label rather than to empty.
                textViewTempTime.text = resources.getString(R.string.temp)
            }
        }
    }
}

/*
 * Renders one evaluation checklist as a FastAdapter list row: a two-line title built from the
 * checklist and period names, a short date, and a count badge. The item holds only its constructor
 * values. ViewHolder reads them in bindView and clears the texts in unbindView when the row is
 * recycled.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.core.view.isVisible
import com.privivio.familyroom.beta.R
import com.google.android.material.button.MaterialButton
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import java.util.Date

class ChecklistItem(
    val id: Int,
    val checklistName: String?,
    val periodName: String?,
    val date: Date?,
    val badgeCount: Int?
) : AbstractItem<ChecklistItem.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.item_new_evaluation_checklist
    /**
     * FastAdapter uses this id to tell row kinds apart, so it must differ from the ids returned by
     * the other item classes sharing an adapter.
     */
    override val type: Int
        get() = R.id.checklist_item_id

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) :
        FastAdapter.ViewHolder<ChecklistItem>(view) {
        var textViewChecklist: TextView = view.findViewById(R.id.textViewChecklist)
        var textViewTime: TextView = view.findViewById(R.id.textViewTime)
        var buttonBadge: MaterialButton = view.findViewById(R.id.buttonBadge)

        override fun bindView(item: ChecklistItem, payloads: List<Any>) {
            // Builds two lines: the checklist name, 14% larger and greyish brown, then a line
            // break from appendln, then the period name in brown grey; a null name or period gives
            // an empty segment.
            textViewChecklist.text = buildSpannedString {
                color(
                    ContextCompat.getColor(
                        view.context,
                        R.color.greyish_brown
                    )
                ) {
                    scale(1.14f) {
                        appendln(item.checklistName ?: "")
                    }
                }
                color(
                    ContextCompat.getColor(
                        view.context,
                        R.color.brown_grey
                    )
                ) {
                    append(item.periodName ?: "")
                }
            }

            // The badge shows only for a positive count, and the date color follows it: a count of
            // 3 gives a visible badge and a sky-blue date, while 0 or null hide the badge and
            // leave the date brown grey.
            val badgeVisibility = item.badgeCount != null && item.badgeCount > 0
            val timeStampColor =
                if (badgeVisibility) R.color.bright_sky_blue else R.color.brown_grey
            textViewTime.text = buildSpannedString {
                color(
                    ContextCompat.getColor(
                        view.context, timeStampColor
                    )
                ) {
                    // With a null date the span stays empty and the time view shows nothing; no
                    // year flag is passed, so DateUtils decides whether the year appears.
                    item.date?.let {
                        append(
                            DateUtils.formatDateTime(
                                textViewTime.context,
                                it.time,
                                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
                            )
                        )
                    }
                }
            }
            buttonBadge.text = item.badgeCount.toString()
            buttonBadge.isVisible = badgeVisibility
        }

        override fun unbindView(item: ChecklistItem) {
            textViewChecklist.text = null
            textViewTime.text = null
            buttonBadge.text = null
        }

    }
}

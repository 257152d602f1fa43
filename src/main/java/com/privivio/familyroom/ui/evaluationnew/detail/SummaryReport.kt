/*
 * A FastAdapter list item that shows an evaluation summary with the teacher's name and profile
 * picture. Its view holder, as an inner class, also holds a reference to the outer item. On each
 * bind it looks up the description, name and image views by id and fills them from the item passed
 * in.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.view.View
import android.widget.TextView

import com.privivio.familyroom.beta.R

import de.hdodenhof.circleimageview.CircleImageView

import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import unnamed.bindText
import unnamed.loadImage

data class SummaryReport(
    val description: String?,
    val profileUrl: String?,
    val teacherName: String?,
) : AbstractItem<SummaryReport.ViewHolder>() {
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes: Int = R.layout.item_new_evaluation_summary

    /**
     * View type 101 keeps this layout apart from PerformanceStarItem's 0 when both are in one
     * adapter.
     */
    override val type: Int = 101

    inner class ViewHolder(val view: View) : FastAdapter.ViewHolder<SummaryReport>(view) {
        override fun bindView(item: SummaryReport, payloads: List<Any>) {
            // Views are looked up by id on every bind rather than cached in the holder.
            val textViewSummaryDescription =
                itemView.findViewById<TextView>(R.id.textViewSummaryDescription)

            textViewSummaryDescription.bindText(item.description)

            val textViewTeacherName =
                itemView.findViewById<TextView>(R.id.textViewTeacherName)
            textViewTeacherName.setText(item.teacherName)
            val imageViewProfile =
                itemView.findViewById<CircleImageView>(R.id.civTeacher)

            imageViewProfile.loadImage(item.profileUrl)
        }

        /**
         * Nothing is cleared on unbind, so the next bind overwrites all three views.
         */
        override fun unbindView(item: SummaryReport) {
        }
    }
}

/*
 * A FastAdapter row that shows a learning area's name and, when it has one, its remarks. Binding
 * writes the name, then shows or hides the remarks text and its header together based on one
 * non-blank check, and finally writes the remarks text.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import unnamed.bindText

data class LearningAreaItem(
    val name: String,
    val remarks: String?
) : AbstractItem<LearningAreaItem.ViewHolder>() {
    override val type: Int = 2

    override val layoutRes: Int = R.layout.item_new_evaluation_learning_area

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<LearningAreaItem>(view) {
        override fun bindView(item: LearningAreaItem, payloads: List<Any>) {
            itemView.findViewById<MaterialTextView>(R.id.textViewLearningArea).apply {
                bindText(item.name)
            }

            // Null, empty and whitespace-only remarks all count as no remark, so the remarks text
            // and its header are both hidden.
            val hasRemark = !item.remarks.isNullOrBlank()

            itemView.findViewById<MaterialTextView>(R.id.texViewRemarks).apply {
                visibility = if (hasRemark) View.VISIBLE else View.GONE
            }

            itemView.findViewById<MaterialTextView>(R.id.textViewRemarksHeader).apply {
                visibility = if (!hasRemark) View.GONE else View.VISIBLE
            }

            // The remarks are written even when the view is hidden, so a null or blank value still
            // reaches bindText.
            itemView.findViewById<MaterialTextView>(R.id.texViewRemarks).apply {
                bindText(item.remarks)
            }
        }

        /**
         * Nothing needs releasing: every bind sets the name, both visibilities and the remarks
         * text again, so a recycled holder keeps no earlier row's state.
         */
        override fun unbindView(item: LearningAreaItem) {}
    }
}

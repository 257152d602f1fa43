/*
 * Renders a school header row with a select-all checkbox. The checkbox label switches between
 * select and deselect wording as it is toggled. Each bind sets the school name, resets the label
 * to the unchecked wording and installs a listener that only updates the label.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.view.View
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_cashless_payment_select_all.view.*
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class SelectAllUiModel(
    val schoolName: String
) : AbstractItem<SelectAllUiModel.ViewHolder>() {
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override val type: Int
        get() = 4

    override val layoutRes: Int
        get() = R.layout.item_cashless_payment_select_all

    class ViewHolder(v: View) : FastAdapter.ViewHolder<SelectAllUiModel>(v) {
        override fun bindView(item: SelectAllUiModel, payloads: List<Any>) {
            itemView.textViewSchoolName.text = item.schoolName

            itemView.checkboxSelectAll.text = updateCheckboxText(false)
            // The listener is replaced on each bind, so a recycled row keeps no earlier listener.
            itemView.checkboxSelectAll.setOnCheckedChangeListener { compoundButton, b ->
                compoundButton?.text = updateCheckboxText(b)
            }
        }

        override fun unbindView(item: SelectAllUiModel) {
        }

        /**
         * Maps the checked flag to a label: true gives the deselect wording, and false gives the
         * select wording.
         */
        private fun updateCheckboxText(b: Boolean): String {
            return when (b) {
                true -> itemView.context.getString(R.string.deselect_all_invoices)
                else -> itemView.context.getString(R.string.select_all_invoices)
            }
        }
    }
}

/*
 * Renders a per-school summary row with the school name, an invoice count and a ready-made amount
 * string. bindView fills all three TextViews, and unbindView nulls them so a recycled view shows
 * no earlier school's values.
 */
package com.privivio.familyroom.ui.fees.qrcode

import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class HeaderItem(
    val schoolId: Int?,
    val schoolName: String?,
    var invoiceCount: Int?,
    val amount: String?
) : AbstractItem<HeaderItem.ViewHolder>() {

    override val type: Int
        get() = 1

    override val layoutRes: Int
        get() = R.layout.item_cashless_payment_header

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(view: View) : FastAdapter.ViewHolder<HeaderItem>(view) {

        override fun bindView(item: HeaderItem, payloads: List<Any>) {
            itemView.findViewById<TextView>(R.id.textViewSchoolName).text = item.schoolName
            // The count is a format argument to for_invoices, so the string resource decides the
            // wording and where the number goes.
            itemView.findViewById<TextView>(R.id.textViewSchoolInvoiceCount).text =
                itemView.context.getString(R.string.for_invoices, item.invoiceCount)
            itemView.findViewById<TextView>(R.id.textViewAmount).text = item.amount
        }

        override fun unbindView(item: HeaderItem) {
            itemView.findViewById<TextView>(R.id.textViewSchoolName).text = null
            itemView.findViewById<TextView>(R.id.textViewSchoolInvoiceCount).text = null
            itemView.findViewById<TextView>(R.id.textViewAmount).text = null
        }
    }
}

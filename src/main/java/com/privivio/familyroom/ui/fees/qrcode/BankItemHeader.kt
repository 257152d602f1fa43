/*
 * Renders the fixed heading above the bank list. The text always comes from the list_of_banks
 * string, whatever the item holds.
 */
package com.privivio.familyroom.ui.fees.qrcode

import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class BankItemHeader(
    val any: Any
) : AbstractItem<BankItemHeader.ViewHolder>() {

    /**
     * Type 4 keeps this heading from sharing recycled views with bank rows (3) and school headers
     * (1).
     */
    override val type: Int
        get() = 4

    override val layoutRes: Int
        get() = R.layout.item_cashless_payment_bank_header

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(v: View) : FastAdapter.ViewHolder<BankItemHeader>(v) {

        override fun bindView(item: BankItemHeader, payloads: List<Any>) {
            itemView.findViewById<TextView>(R.id.textViewBankHeader).text =
                itemView.context.getString(R.string.list_of_banks)
        }

        // Left empty because bindView always writes the same text, so nothing stale can remain.
        override fun unbindView(item: BankItemHeader) {
        }
    }

}

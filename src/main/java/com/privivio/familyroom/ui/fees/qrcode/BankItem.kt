/*
 * Renders one bank as a FastAdapter row. bindView loads the logo and sets the bank name, and
 * unbindView clears the name when the row is recycled. bankCode travels with the item but is not
 * displayed.
 */
package com.privivio.familyroom.ui.fees.qrcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import unnamed.loadImage

data class BankItem(
    val bankName: String?,
    val bankCode: String?,
    val bankLogo: String?
) : AbstractItem<BankItem.ViewHolder>() {

    /**
     * Id 3 keeps these rows apart from the header items, which use 1 and 4, so a recycled view is
     * never handed to the wrong holder.
     */
    override val type: Int
        get() = 3

    override val layoutRes: Int
        get() = R.layout.item_cashless_payment_bank

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(v: View) : FastAdapter.ViewHolder<BankItem>(v) {

        override fun bindView(item: BankItem, payloads: List<Any>) {
            itemView.findViewById<ImageView>(R.id.bankLogo).loadImage(item.bankLogo)
            itemView.findViewById<TextView>(R.id.textViewBankName).text = item.bankName
        }

        override fun unbindView(item: BankItem) {
            itemView.findViewById<TextView>(R.id.textViewBankName).text = null
        }
    }

}

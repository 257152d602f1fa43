/*
 * Renders one invoice as a checkable FastAdapter row. The name is followed by a grey item-count
 * suffix, built into a spanned string, and the amount is shown without its sign. The mutable
 * isChecked field holds the check state, and each bind copies it onto the checkbox.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_cashless_payment_add_other_invoice_invoice.view.*
import com.mikepenz.fastadapter.items.AbstractItem
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.FastAdapter
import kotlin.math.absoluteValue

data class InvoiceUiModel(
        val id: Int,
        val name: String,
        val amount: Double,
        val itemCount: Int,
        val feeAccountId: Int,
        var isChecked: Boolean = false
) : AbstractItem<InvoiceUiModel.ViewHolder>() {
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    /**
     * FastAdapter uses 7 as the view type that tells this row apart from other item kinds, such as
     * SelectAllUiModel's 4.
     */
    override val type: Int
        get() = 7

    override val layoutRes: Int
        get() = R.layout.item_cashless_payment_add_other_invoice_invoice

    class ViewHolder(v: View) : FastAdapter.ViewHolder<InvoiceUiModel>(v) {
        override fun bindView(item: InvoiceUiModel, payloads: List<Any>) {
            SpannableStringBuilder().apply{
                append(item.name)

                val mainText = " ${itemView.context.getString(R.string.item_counts, item.itemCount)}"
                val color = ContextCompat.getColor(itemView.context, R.color.brown_grey)
                val textColor = ForegroundColorSpan(color)

                // start is the length after the name, so the grey span covers only the count
                // suffix. For example, the name "Fees" gives a start of 4.
                val start = length
                append(mainText)
                setSpan(textColor, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { ss ->
                SpannedString(ss).let { ss1 ->
                    itemView.checkBoxAndInvoiceName.isChecked = item.isChecked
                    itemView.checkBoxAndInvoiceName.text = ss1
                    // absoluteValue drops the sign, so -120.5 shows as 120.5. Double.toString is
                    // used with no currency formatting.
                    itemView.textViewInvoiceAmount.text = item.amount.absoluteValue.toString()
                }
            }
        }

        override fun unbindView(item: InvoiceUiModel) {
            // Clearing both texts on unbind keeps a recycled row from showing old invoice text.
            itemView.checkBoxAndInvoiceName.text = null
            itemView.textViewInvoiceAmount.text = null
        }
    }
}

/*
 * Displays fee receipts in a RecyclerView. The adapter creates one ReceiptsItemView per row and
 * binds each one to the receipt at its position. The view shows the receipt's description, issue
 * date and paid total, plus an icon for a cashless payment option when there is one. The Context
 * passed to the adapter is reused to build every view.
 */
package com.privivio.familyroom.ui.fees.receipts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_receipts.view.*
import unnamed.DateFormatUtils
import unnamed.DateFormatter
import unnamed.parse
import unnamed.FeeAccountsQuery
import unnamed.ItemAdapter

class ReceiptsAdapter(val context: Context) :
    ItemAdapter<FeeAccountsQuery.Receipt>() {

    override fun onBindItemView(view: View, position: Int) {
        // Rows that are not a ReceiptsItemView are left unbound.
        if (view is ReceiptsItemView)
            view.bind(items[position])
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return ReceiptsItemView(context)
    }

    class ReceiptsItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_receipts, this, true)
            // The view is inflated without a parent, so its params are set here: it fills the
            // list's width and wraps its content in height.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(receipt: FeeAccountsQuery.Receipt) {
            // Only the first line item's description is shown.
            textViewDescription.text = receipt.items?.firstOrNull()?.description
            textViewDate.text =
                context.getString(
                    R.string.receipt_issued,
                    receipt.lastPaymentDate?.let { DateFormatUtils.format(DateFormatter.parse(it), context) }
                        .toString()
                )
            // A missing total is shown as 0.0.
            textViewPaidAmount.text = (receipt.paymentsTotal ?: 0.0).toString()

            // If both flags are true, hasCashlessPayments wins and the other icon is never set.
            if (receipt.hasCashlessPayments == true) {
                imageViewPayNow.setImageResource(R.drawable.ic_fees_paynow)
            } else if (receipt.hasCashlessPaymentsMY == true) {
                imageViewPayNow.setImageResource(R.drawable.ic_fees_qlicknpay)
            }
            // Visibility is reset on every bind, so a recycled row hides the icon when neither
            // flag is true.
            imageViewPayNow.visibility =
                if (receipt.hasCashlessPayments == true || receipt.hasCashlessPaymentsMY == true)
                    View.VISIBLE
                else
                    View.GONE
        }
    }

}

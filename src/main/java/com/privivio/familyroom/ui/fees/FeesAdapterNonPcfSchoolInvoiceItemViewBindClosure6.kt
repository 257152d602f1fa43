/*
 * Click handler for an invoice row. It takes the invoice at the clicked position from the outer
 * view's invoicesAdapter and opens PdfViewActivity with that invoice, the fee account id and both
 * cashless payment flags.
 */
package com.privivio.familyroom.ui.fees

import android.view.View
import com.privivio.familyroom.ui.common.PdfViewActivity
import unnamed.FeeAccountsQuery

class FeesAdapterNonPcfSchoolInvoiceItemViewBindClosure6(
    private val outer: FeesAdapter.NonPcfSchoolInvoiceItemView,
    private val feeAccount: FeeAccountsQuery.FeeAccount,
    private val hasCashlessPayment: Boolean,
    private val hasCashlessPaymentMY: Boolean
) : (View, Int) -> Unit {
    override fun invoke(itemView: View, position: Int) {
        val invoice = outer.invoicesAdapter.items[position]

        val accountId = feeAccount.id
        // If the fee account has no id, the click does nothing.
        if (accountId != null) {
            outer.context.startActivity(
                PdfViewActivity.getIntent(
                    outer.context,
                    invoice,
                    accountId,
                    hasCashlessPayment,
                    hasCashlessPaymentMY
                )
            )
        }
    }
}

/*
 * Builds a MiscReceiptDetailAdapter from the outer view's two cashless flags, passing the MY flag
 * first; it throws NullPointerException if either flag is still null.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context

class FeesAdapterPcfSchoolInvoiceItemViewMiscReceiptDetailAdapterClosure2(
    private val context: Context,
    private val outer: FeesAdapter.PcfSchoolInvoiceItemView
) : () -> MiscReceiptDetailAdapter {
    override fun invoke(): MiscReceiptDetailAdapter {
        return MiscReceiptDetailAdapter(context, outer.hasCashlessPaymentsMY!!, outer.hasCashlessPayments!!)
    }
}

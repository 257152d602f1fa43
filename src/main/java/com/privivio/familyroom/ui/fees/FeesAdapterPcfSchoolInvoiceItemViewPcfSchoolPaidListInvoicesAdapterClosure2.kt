/*
 * Builds a PcfSchoolPaidListInvoicesAdapter from the outer view's two cashless flags, passing the
 * MY flag first; it throws NullPointerException if either flag is unset when invoked.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context

class FeesAdapterPcfSchoolInvoiceItemViewPcfSchoolPaidListInvoicesAdapterClosure2(
    private val context: Context,
    private val outer: FeesAdapter.PcfSchoolInvoiceItemView
) : () -> PcfSchoolPaidListInvoicesAdapter {
    override fun invoke(): PcfSchoolPaidListInvoicesAdapter {
        return PcfSchoolPaidListInvoicesAdapter(context, outer.hasCashlessPaymentsMY!!, outer.hasCashlessPayments!!)
    }
}

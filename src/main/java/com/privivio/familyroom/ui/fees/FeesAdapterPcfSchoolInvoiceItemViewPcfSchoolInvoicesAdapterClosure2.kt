/*
 * Builds a PcfSchoolInvoiceAdapter from the outer view's two cashless flags, passing the MY flag
 * first; it throws NullPointerException if either flag is still null.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context

class FeesAdapterPcfSchoolInvoiceItemViewPcfSchoolInvoicesAdapterClosure2(
    private val context: Context,
    private val outer: FeesAdapter.PcfSchoolInvoiceItemView
) : () -> PcfSchoolInvoiceAdapter {
    override fun invoke(): PcfSchoolInvoiceAdapter {
        return PcfSchoolInvoiceAdapter(context, outer.hasCashlessPaymentsMY!!, outer.hasCashlessPayments!!)
    }
}

/*
 * Factory that builds a new CoinSummaryAdapter for the given context on each call.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context

class FeesAdapterNonPcfSchoolInvoiceItemViewCoinSummaryAdapterClosure2(private val context: Context) :
    () -> CoinSummaryAdapter {
    override fun invoke(): CoinSummaryAdapter = CoinSummaryAdapter(context)
}

/*
 * Factory that returns a new InvoicesAdapter for the given context on each call.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context

class FeesAdapterNonPcfSchoolInvoiceItemViewInvoicesAdapterClosure2(private val context: Context) :
    () -> InvoicesAdapter {
    override fun invoke(): InvoicesAdapter = InvoicesAdapter(context)
}

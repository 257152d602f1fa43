/*
 * Completion callback for the invoice query that only writes a debug log.
 */
package com.privivio.familyroom.ui.more

import timber.log.Timber

object PcfInvoiceCompleteHandler : () -> Unit {
    override operator fun invoke() {
        Timber.d("FeeAccountsQuery onComplete() called")
    }
}

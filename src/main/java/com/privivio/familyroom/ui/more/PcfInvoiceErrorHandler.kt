/*
 * Invoice query error callback that logs the throwable at error level.
 */
package com.privivio.familyroom.ui.more

import timber.log.Timber

object PcfInvoiceErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        Timber.e(error, "FeeAccountsQuery onError()")
    }
}

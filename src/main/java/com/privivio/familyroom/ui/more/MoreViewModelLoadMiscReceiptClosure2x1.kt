/*
 * Error callback that logs the failure and posts an ERROR resource carrying the exception's
 * localized message to the view model's combined invoice-and-receipt LiveData.
 */
package com.privivio.familyroom.ui.more

import timber.log.Timber
import unnamed.Resource
import unnamed.ResourceStatus

internal class MoreViewModelLoadMiscReceiptClosure2x1(private val model: MoreViewModel) :
    (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        Timber.e(exception, "FeeAccountsQuery onError()")
        model.allPcfInvoiceAndReceiptLiveData.value =
            Resource(ResourceStatus.ERROR, null, exception.localizedMessage)
    }
}

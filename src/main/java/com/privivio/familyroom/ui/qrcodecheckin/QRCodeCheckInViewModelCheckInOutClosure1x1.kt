/*
 * Error callback for the check-in/out request: it logs the throwable, finishes the tracing
 * transaction and publishes an ERROR resource whose message is the throwable's localized message.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import timber.log.Timber
import unnamed.Resource
import unnamed.ResourceStatus
import io.sentry.ITransaction

class QRCodeCheckInViewModelCheckInOutClosure1x1(
    private val transaction: ITransaction,
    private val viewModel: QRCodeCheckInViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "checkInOut() onError() called")
        transaction.finish()
        viewModel.checkInOutLiveData.value = Resource(ResourceStatus.ERROR, null, throwable.localizedMessage)
    }
}

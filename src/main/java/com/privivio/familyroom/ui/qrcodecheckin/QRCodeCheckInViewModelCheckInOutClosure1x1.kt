package com.privivio.familyroom.ui.qrcodecheckin

import timber.log.Timber
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.Transaction

class QRCodeCheckInViewModelCheckInOutClosure1x1(
    private val transaction: Transaction,
    private val viewModel: QRCodeCheckInViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d.e(throwable, "checkInOut() onError() called")
        transaction.finish()
        viewModel.checkInOutLiveData.value = Resource(ResourceStatus.ERROR, null, throwable.localizedMessage)
    }
}

/*
 * Completion callback for check-in/out; it only logs at debug level.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import timber.log.Timber

object QRCodeCheckInViewModelCheckInOutClosure1x2 : () -> Unit {
    override fun invoke() {
        Timber.d("checkInOut() onComplete() called")
    }
}

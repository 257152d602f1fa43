/*
 * Completion callback that only logs that the stream finished.
 */
package com.privivio.familyroom.ui.more

import timber.log.Timber

internal object MoreViewModelLoadMiscReceiptClosure2x2 : () -> Unit {
    override fun invoke() {
        Timber.d("FeeAccountsQuery onComplete() called")
    }
}

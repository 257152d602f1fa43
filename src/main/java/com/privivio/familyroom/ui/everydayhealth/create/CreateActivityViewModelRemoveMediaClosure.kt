/*
 * Error callback for the delete-medias mutation that logs the throwable at error level and does
 * nothing else.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

object CreateActivityViewModelRemoveMediaClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "DeleteMediasMutation onError()")
    }
}

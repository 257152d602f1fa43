/*
 * Completion callback for the delete-medias mutation that only logs a debug line.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

object CreateActivityViewModelRemoveMediaClosure2 : () -> Unit {
    override fun invoke() {
        Timber.d("DeleteMediasMutation onComplete() called")
    }
}

/*
 * Completion callback for the create-activities mutation that only writes a debug log line.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

object CreateActivityViewModelCreateActivityClosure1x14 : () -> Unit {
    override fun invoke() {
        Timber.d("CreateActivitiesMutation onComplete() called")
    }
}

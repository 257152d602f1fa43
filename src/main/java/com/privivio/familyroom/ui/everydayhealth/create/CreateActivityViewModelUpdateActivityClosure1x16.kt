/*
 * Completion callback for the update-activities mutation that only writes a debug log line.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

object CreateActivityViewModelUpdateActivityClosure1x16 : () -> Unit {
    override fun invoke() {
        Timber.d("CreateActivitiesMutation onComplete() called")
    }
}

/*
 * Error callback for the update-activities mutation that logs the throwable and finishes the
 * Sentry transaction without posting anything to a LiveData.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import io.sentry.ITransaction

class CreateActivityViewModelUpdateActivityClosure1x15 (private val transaction: ITransaction) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "CreateActivitiesMutation onError()")

        transaction.finish()
    }
}

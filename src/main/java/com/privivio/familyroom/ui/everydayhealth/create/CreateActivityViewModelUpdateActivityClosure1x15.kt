package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ah6

class CreateActivityViewModelUpdateActivityClosure1x15 (private val transaction: ah6) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "CreateActivitiesMutation onError()")

        transaction.g()
    }
}

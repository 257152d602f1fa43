/*
 * Error callback for the create-activities mutation that logs the throwable, posts an ERROR
 * resource to the view model's LiveData and then finishes the Sentry transaction.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ResourceStatus
import unnamed.Resource
import io.sentry.ITransaction

class CreateActivityViewModelCreateActivityClosure1x13 (private val model: CreateActivityViewModel, private val transaction: ITransaction) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "CreateActivitiesMutation onError()")

        // message.toString() turns a null message into the text "null".
        model.createActivityResponseLiveData.setValue(Resource(ResourceStatus.ERROR, null, throwable.message.toString()))

        transaction.finish()
    }
}

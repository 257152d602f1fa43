package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ResourceStatus
import unnamed.Resource
import unnamed.ah6

class CreateActivityViewModelCreateActivityClosure1x13 (private val model: CreateActivityViewModel, private val transaction: ah6) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "CreateActivitiesMutation onError()")

        model.createActivityResponseLiveData.j(Resource(ResourceStatus.ERROR, null, throwable.message.toString()))

        transaction.g()
    }
}

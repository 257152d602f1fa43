package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ResourceStatus
import unnamed.Resource
import unnamed.cr6
import unnamed.mr6
import unnamed.p70
import unnamed.DeleteActivitiesMutation
import unnamed.yl

class CreateActivityViewModelDeleteClosure(
    private val activityIds: Array<String>,
    private val model: CreateActivityViewModel
) : suspend (mr6) -> Unit {
    override suspend fun invoke(scope: mr6) {
        val ids = activityIds.toList()
        p70.a(ids, "ids == null")
        val deleteActivitiesMutation = DeleteActivitiesMutation(ids)

        (yl.E(model.apolloClient.a(deleteActivitiesMutation)) as cr6)
            .o()
            .also { response ->
                Timber.d("DeleteActivitiesMutation onNext() called with: response = [$response]")

                model.createActivityResponseLiveData.k(
                    Resource(
                        status = ResourceStatus.LOADING,
                        data = null,
                        message = null
                    )
                )
            }
    }
}

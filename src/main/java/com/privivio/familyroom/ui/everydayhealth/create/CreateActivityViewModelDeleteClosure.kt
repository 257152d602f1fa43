/*
 * Suspend lambda that sends a DeleteActivitiesMutation for the given activity ids through the view
 * model's Apollo client, suspends until the response arrives, logs it and posts a LOADING resource
 * to createActivityResponseLiveData.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ResourceStatus
import unnamed.Resource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import com.apollographql.apollo.api.internal.Utils
import unnamed.DeleteActivitiesMutation
import com.apollographql.apollo.coroutines.toDeferred

class CreateActivityViewModelDeleteClosure(
    private val activityIds: Array<String>,
    private val model: CreateActivityViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = activityIds.toList()
        checkNotNull(ids) { "ids == null" }
        // The call below awaits the deferred result, so a failed request throws out of invoke
        // before anything is posted.
        val deleteActivitiesMutation = DeleteActivitiesMutation(ids)

        (model.apolloClient.mutate(deleteActivitiesMutation).toDeferred() as Deferred<*>)
            .await()
            .also { response ->
                Timber.d("DeleteActivitiesMutation onNext() called with: response = [$response]")

                // Unlike setValue, postValue may be called from a background thread, which suits
                // this coroutine.
                model.createActivityResponseLiveData.postValue(
                    Resource(
                        status = ResourceStatus.LOADING,
                        data = null,
                        message = null
                    )
                )
            }
    }
}

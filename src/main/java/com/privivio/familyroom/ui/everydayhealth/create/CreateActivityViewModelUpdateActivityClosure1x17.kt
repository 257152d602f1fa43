/*
 * Handles each update-activities mutation response by mapping it onto the view model's
 * createActivityResponseLiveData and finishing the Sentry transaction. As in the create handler,
 * the error check and the data check are separate branches, so a response with errors posts ERROR
 * first and a non-null editActivity then replaces it with SUCCESS.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ResourceStatus
import unnamed.Resource
import io.sentry.ITransaction
import unnamed.UpdateActivitiesMutation
import com.apollographql.apollo.api.Response
import io.sentry.SpanStatus

class CreateActivityViewModelUpdateActivityClosure1x17(
    private val model: CreateActivityViewModel,
    private val transaction: ITransaction
) : (Response<UpdateActivitiesMutation.Data2>) -> Unit {
    override fun invoke(response: Response<UpdateActivitiesMutation.Data2>) {
        Timber.d("CreateActivitiesMutation onNext() called with: response = [$response]")

        if (response.hasErrors()) {
            // Messages are joined with ", "; if errors is null, the message is null too.
            val messageError = response.errors?.map { it.message }?.joinToString()
            model.createActivityResponseLiveData.setValue(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = messageError
                )
            )

            transaction.setStatus(SpanStatus.INTERNAL_ERROR)
            transaction.finish()
        }

        response.data?.let {
            transaction.apply {
                // SUCCESS is posted with null data, so observers get no edited activity from it;
                // if editActivity is null, nothing is posted and the transaction stays open unless
                // the error branch finished it.
                if (it.editActivity != null) {
                    model.createActivityResponseLiveData.setValue(
                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = null,
                            message = null
                        )
                    )

                    // The enclosing apply makes this call finish the transaction.
                    finish()
                }
            }
        }
    }
}

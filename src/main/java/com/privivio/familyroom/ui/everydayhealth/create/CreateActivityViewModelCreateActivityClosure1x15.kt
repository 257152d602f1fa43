/*
 * Handles each create-activities mutation response by mapping it onto the view model's
 * createActivityResponseLiveData and finishing the Sentry transaction. The error check and the
 * data check are independent branches, so a response that has both errors and non-null activities
 * first posts ERROR and then SUCCESS, and SUCCESS is the last value observers see.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ResourceStatus
import unnamed.Resource
import io.sentry.ITransaction
import unnamed.CreateActivityMutation as CreateActivitiesMutation
import com.apollographql.apollo.api.Response
import io.sentry.SpanStatus

class CreateActivityViewModelCreateActivityClosure1x15(
    private val model: CreateActivityViewModel,
    private val transaction: ITransaction
) : (Response<CreateActivitiesMutation.Data>) -> Unit {
    override fun invoke(response: Response<CreateActivitiesMutation.Data>) {
        Timber.d("CreateActivitiesMutation onNext() called with: response = [$response]")

        if (response.hasErrors()) {
            // Joins every error message with the default ", " separator, so the messages "a" and
            // "b" give "a, b"; a null errors list gives a null message.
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
            // SUCCESS is posted only when both data and activities are non-null; otherwise the
            // transaction stays open unless the error branch finished it.
            if (it.activities != null) {
                transaction.apply {
                    model.createActivityResponseLiveData.setValue(
                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = it.activities,
                            message = null
                        )
                    )

                    // The apply block makes this call finish the transaction, and this branch sets
                    // no status first.
                    finish()
                }
            }
        }
    }
}

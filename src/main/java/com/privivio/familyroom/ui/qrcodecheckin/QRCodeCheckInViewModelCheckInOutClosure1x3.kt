/*
 * Next-value callback for the check-in/out mutation: it turns the GraphQL response into a Resource
 * on the view model's live data and finishes the tracing transaction in either branch.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import timber.log.Timber
import unnamed.CheckInOutMutation
import unnamed.Resource
import unnamed.ResourceStatus
import com.apollographql.apollo.api.Response
import io.sentry.SpanStatus
import io.sentry.ITransaction

class QRCodeCheckInViewModelCheckInOutClosure1x3(
    private val viewModel: QRCodeCheckInViewModel,
    private val transaction: ITransaction,
) : (Response<CheckInOutMutation.Data>) -> Unit {
    override fun invoke(response: Response<CheckInOutMutation.Data>) {
        Timber.d("checkInOut() onNext() called with: response = $response")
        // Any GraphQL error makes the result ERROR even when data came back, and the transaction
        // is tagged INTERNAL_ERROR before it is finished.
        viewModel.checkInOutLiveData.value = if (response.hasErrors()) {
            transaction.status = SpanStatus.INTERNAL_ERROR
            transaction.finish()
            Resource(ResourceStatus.ERROR, null, response.errors?.joinToString())
        } else {
            transaction.finish()
            Resource(ResourceStatus.SUCCESS, response.data?.checkInOutResult, null)
        }
    }
}

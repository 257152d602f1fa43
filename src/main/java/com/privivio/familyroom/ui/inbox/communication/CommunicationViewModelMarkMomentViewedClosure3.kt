/*
 * Next-item callback for the mutation. It only logs the whole Apollo response at debug level and
 * does not otherwise use the returned data or its errors.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.MarkMomentViewedMutation
import com.apollographql.apollo.api.Response

object CommunicationViewModelMarkMomentViewedClosure3 : (Response<MarkMomentViewedMutation.Data>) -> Unit {
  override fun invoke(it: Response<MarkMomentViewedMutation.Data>) {
    Timber.d("markMomentViewedMutation onNext() called with: response = [${it}]")
  }
}

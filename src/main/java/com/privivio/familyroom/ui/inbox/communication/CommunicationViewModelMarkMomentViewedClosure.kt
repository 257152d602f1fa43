/*
 * Error callback that logs the failed mutation together with its stack trace.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelMarkMomentViewedClosure : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable, "markMomentViewedMutation onError()")
  }
}

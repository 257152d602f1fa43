/*
 * Completion callback that only writes a fixed debug log line.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelMarkMomentViewedClosure2 : () -> Unit {
  override fun invoke() {
    Timber.d("markMomentViewedMutation onComplete() called")
  }
}

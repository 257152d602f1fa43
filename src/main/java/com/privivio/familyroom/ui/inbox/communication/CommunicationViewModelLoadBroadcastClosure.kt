/*
 * Error callback that logs the broadcast query failure with its stack trace.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelLoadBroadcastClosure : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable, "BroadcastQuery onError()")
  }
}

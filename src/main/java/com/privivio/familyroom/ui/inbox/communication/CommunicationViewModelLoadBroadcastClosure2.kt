/*
 * Completion callback that only writes a fixed debug log line.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelLoadBroadcastClosure2 : () -> Unit {
  override fun invoke() {
    Timber.d("BroadcastQuery onComplete() called")
  }
}

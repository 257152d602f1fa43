/*
 * Completion callback that only writes a fixed debug log line.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelCreateRequestAbsenceClosure2x6 : () -> Unit {
  override fun invoke() {
    Timber.d("RequestAbsenceMutation onComplete() called")
  }
}

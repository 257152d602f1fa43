/*
 * Completion callback that only writes a fixed debug log line.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelCreateConversationClosure5 : () -> Unit {
  override fun invoke() {
    Timber.d("CreateConversationMutation onComplete() called")
  }
}

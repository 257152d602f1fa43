/*
 * Completion callback that only writes one fixed debug message.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelLoadConversationClosure2 : () -> Unit {
  override fun invoke() {
    Timber.d("ConversationQuery onComplete() called")
  }
}

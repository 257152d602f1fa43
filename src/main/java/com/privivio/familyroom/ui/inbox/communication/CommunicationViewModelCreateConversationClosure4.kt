/*
 * Error callback for conversation creation: it logs the throwable, marks the tracing transaction
 * as an internal error and then finishes it.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import io.sentry.SpanStatus
import io.sentry.ITransaction

class CommunicationViewModelCreateConversationClosure4(
  private val transaction: ITransaction
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable, "CreateConversationMutation onError()")
    // The status is set before finish so that the finished transaction carries the error status.
    transaction.setStatus(SpanStatus.INTERNAL_ERROR)
    transaction.finish()
  }
}

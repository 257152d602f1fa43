package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.ErrorType
import unnamed.Transaction

class CommunicationViewModelCreateConversationClosure4(
  private val transaction: Transaction
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable, "CreateConversationMutation onError()")
    transaction.fail(ErrorType.INTERNAL_ERROR)
    transaction.close()
  }
}

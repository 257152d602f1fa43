/*
 * Error callback that logs only the throwable's localized message at error level, without its
 * stack trace.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelClosure : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    Timber.e("notificationSubscription.communication onError = ${it.localizedMessage}")
  }
}

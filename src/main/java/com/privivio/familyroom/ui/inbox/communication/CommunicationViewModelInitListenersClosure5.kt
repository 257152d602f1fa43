/*
 * Error callback that logs the throwable's toString at debug level and nothing else.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelInitListenersClosure5 : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    Timber.d(it.toString())
  }
}

/*
 * Coroutine exception handler that logs an uncaught exception's toString at debug level, which
 * keeps the failure from reaching the thread's default handler.
 */
package com.privivio.familyroom.ui.inbox.communication

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class CommunicationViewModelCreateMedicalInstructionInlinedCoroutineExceptionHandlerClosure(
  key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Only toString is logged, so the stack trace is lost.
    Timber.d(exception.toString())
  }
}

/*
 * Coroutine exception handler that writes each exception it is handed to the Timber debug log and
 * does not rethrow it.
 */
package com.privivio.familyroom.ui.inbox.communication

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key type has a single instance, so this element always sits under the handler key of a
 * coroutine context.
 */
class CommunicationViewModelUploadFilesInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // toString gives only the class name and message, so the stack trace is not logged.
        Timber.d(exception.toString())
    }
}

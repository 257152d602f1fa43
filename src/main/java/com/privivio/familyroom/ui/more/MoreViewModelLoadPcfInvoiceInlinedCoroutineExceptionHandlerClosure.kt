/*
 * A coroutine context element that handles uncaught coroutine exceptions by logging each one at
 * error level with Timber, without rethrowing or reporting it anywhere else.
 */
package com.privivio.familyroom.ui.more

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class MoreViewModelLoadPcfInvoiceInlinedCoroutineExceptionHandlerClosure(
    context: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(context), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

/*
 * Coroutine exception handler that logs each uncaught coroutine failure at debug level through
 * Timber.
 */
package com.privivio.familyroom.ui.checkinandout

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Registers under the given key, which must be CoroutineExceptionHandler.Key for coroutines to
 * find it in the context.
 */
internal class CheckInAndOutFragmentOnDateSelectedInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception)
    }
}

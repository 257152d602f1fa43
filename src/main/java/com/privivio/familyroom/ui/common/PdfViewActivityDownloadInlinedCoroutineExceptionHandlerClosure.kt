/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, the only key its
 * constructor accepts. It reports any uncaught coroutine failure as a short toast of the
 * exception's string, using the held PDF activity as context.
 */
package com.privivio.familyroom.ui.common

import android.widget.Toast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PdfViewActivityDownloadInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val activity: PdfViewActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Toast.makeText(activity, exception.toString(), Toast.LENGTH_SHORT).show()
    }

}

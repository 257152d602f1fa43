/*
 * Failure callback for a PDF download that logs and toasts the error message on the main thread. A
 * throwable with a null message produces neither.
 */
package com.privivio.familyroom.ui.common

import android.widget.Toast
import timber.log.Timber

class PdfViewActivityDownloadClosure3x1x2(private val activity: PdfViewActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.runOnUiThread {
            throwable.message?.let {
                Timber.d("download fail $it")
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

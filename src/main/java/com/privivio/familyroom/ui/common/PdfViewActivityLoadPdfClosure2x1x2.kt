/*
 * Failure callback that ignores the throwable and still calls tryPdf on the main thread.
 */
package com.privivio.familyroom.ui.common

class PdfViewActivityLoadPdfClosure2x1x2(private val activity: PdfViewActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.runOnUiThread {
            activity.tryPdf()
        }
    }
}

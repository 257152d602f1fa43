/*
 * Success callback for loading a PDF that, on the main thread, hides the progress bar, re-enables
 * the menu and then calls tryPdf.
 */
package com.privivio.familyroom.ui.common

class PdfViewActivityLoadPdfClosure2x1x1(private val activity: PdfViewActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            activity.showProgressBar(false)
            activity.setOptionsMenuEnabled(true)
            activity.tryPdf()
        }
    }
}

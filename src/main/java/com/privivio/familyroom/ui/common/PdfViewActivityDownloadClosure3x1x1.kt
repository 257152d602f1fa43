/*
 * Completion callback for a PDF download. On the main thread it hides the progress bar and
 * re-enables the options menu. If a pending download file is set, it announces completion, asks
 * the media scanner to index the file and its folder, and clears the pending file.
 */
package com.privivio.familyroom.ui.common

import android.media.MediaScannerConnection
import android.widget.Toast
import timber.log.Timber

class PdfViewActivityDownloadClosure3x1x1(private val activity: PdfViewActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            activity.showProgressBar(false)
            activity.setOptionsMenuEnabled(true)
            // With no pending file, completion only resets the progress bar and menu, with no
            // toast or scan.
            if (activity.waitingToDownloadPdf != null) {
                Toast.makeText(activity, "Download Completed", Toast.LENGTH_SHORT).show()
                // listOfNotNull drops a missing path, so the scan gets between zero and two paths,
                // all tagged with the PDF MIME type.
                MediaScannerConnection.scanFile(activity,
                    listOfNotNull(
                        activity.waitingToDownloadPdf?.parentFile?.absolutePath,
                        activity.waitingToDownloadPdf?.absolutePath
                    ).toTypedArray(), arrayOf("application/pdf"),
                    MediaScannerConnection.OnScanCompletedListener { path, uri ->
                        Timber.d("onScanCompleted() called with: path = [$path], uri = [$uri]")
                    })
                // Clearing the pending file means a repeated completion call will not toast or
                // scan again.
                activity.waitingToDownloadPdf = null
            }
        }
    }
}

/*
 * Progress callback for a PDF download that sets the progressBarDownload value on the main thread.
 * toInt truncates toward zero, so 42.9 becomes 42.
 */
package com.privivio.familyroom.ui.common

import android.widget.ProgressBar
import com.privivio.familyroom.beta.R

class PdfViewActivityDownloadClosure3x1x3(private val activity: PdfViewActivity) : (Double) -> Unit {
    override fun invoke(progress: Double) {
        activity.runOnUiThread {
            activity.findViewById<ProgressBar>(R.id.progressBarDownload).progress =
                progress.toInt()
        }
    }
}

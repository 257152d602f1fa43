// Stand-in for zxing-lite 1.x (com.king.zxing:zxing-lite): a replacement for a library not served here.
// The camera is a device this build has no driver for, so the helper is a plain stand-in for it: between
// onResume() and onPause() it owns the (one) scanner, and a code scanned by it is handed in with
// CaptureHelper.scan(text) (or handler.decoded(text)) and goes to the result callback. Without continuous scan
// it stops decoding after one code until handler.restartPreviewAndDecode().
package com.king.zxing

import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment

class CaptureHelper(
    private val fragment: Fragment,
    private val surfaceView: SurfaceView?,
    private val viewfinderView: ViewfinderView?,
    private val torchView: View?
) {
    private var continuousScan = false
    private var callback: OnCaptureCallback? = null

    /** Decodes while the helper is resumed; null before onCreate() and after onDestroy(). */
    var handler: CaptureHandler? = null
        private set

    fun setContinuousScan(continuousScan: Boolean): CaptureHelper = apply { this.continuousScan = continuousScan }

    fun setResultCallback(callback: OnCaptureCallback?): CaptureHelper = apply { this.callback = callback }

    fun onCreate() {
        handler = CaptureHandler()
        torchView?.visibility = View.INVISIBLE
    }

    fun onResume() {
        active = this
        handler?.decoding = true
        viewfinderView?.visibility = View.VISIBLE
    }

    fun onPause() {
        handler?.decoding = false
        if (active === this) active = null
    }

    fun onDestroy() {
        onPause()
        handler = null
    }

    inner class CaptureHandler internal constructor() {
        internal var decoding = false

        /** True while a scanned code would be delivered. */
        val isDecoding: Boolean get() = decoding

        /** Starts decoding again after a code was delivered (when not scanning continuously). */
        fun restartPreviewAndDecode() {
            if (active === this@CaptureHelper) decoding = true
        }

        /** A code the scanner read: goes to the callback if decoding; returns whether it was delivered. */
        fun decoded(text: String): Boolean {
            if (!decoding || !fragment.isAdded) return false
            if (!continuousScan) decoding = false
            callback?.onResultCallback(text)
            return true
        }
    }

    companion object {
        /** The resumed helper, which owns the scanner. */
        @Volatile
        private var active: CaptureHelper? = null

        /** Hands a code read by the scanner to the resumed helper; returns whether it was delivered. */
        @JvmStatic
        fun scan(text: String): Boolean = active?.handler?.decoded(text) ?: false
    }
}

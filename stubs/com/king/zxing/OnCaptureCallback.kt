// Stand-in for zxing-lite 1.x (com.king.zxing:zxing-lite): a replacement for a library not served here.
// Receives each decoded code; returning true means the receiver handled it.
package com.king.zxing

interface OnCaptureCallback {
    fun onResultCallback(result: String?): Boolean
}

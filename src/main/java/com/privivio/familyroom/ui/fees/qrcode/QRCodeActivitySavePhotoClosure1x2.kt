package com.privivio.familyroom.ui.fees.qrcode

import android.widget.Toast
import com.privivio.familyroom.beta.R
import kotlinx.coroutines.CoroutineScope

/** Tells the user the QR code is in the gallery (runs on the main thread). */
class QRCodeActivitySavePhotoClosure1x2(
    private val activity: QRCodeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(activity, R.string.fees_qr_code_saved, Toast.LENGTH_SHORT).show()
    }
}

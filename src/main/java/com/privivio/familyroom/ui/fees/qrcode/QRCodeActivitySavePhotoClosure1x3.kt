package com.privivio.familyroom.ui.fees.qrcode

import android.widget.Toast
import com.privivio.familyroom.beta.R
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/** Tells the user the QR code could not be saved (runs on the main thread). */
class QRCodeActivitySavePhotoClosure1x3(
    private val activity: QRCodeActivity,
    private val e: IOException
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            activity,
            activity.getString(R.string.fees_qr_code_save_failed, e.localizedMessage),
            Toast.LENGTH_LONG
        ).show()
    }
}

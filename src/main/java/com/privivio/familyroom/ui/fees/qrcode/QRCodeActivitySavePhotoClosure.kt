/*
 * Writes the bitmap as a timestamp-named PNG into a PriviVio folder under the shared Pictures
 * directory and registers it with the media scanner. It then posts a success or failure block to
 * the main dispatcher through the given scope. The file work itself runs on whatever dispatcher
 * invoked this block.
 */
package com.privivio.familyroom.ui.fees.qrcode

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Writes the bitmap as a PNG into the public Pictures folder, asks the media scanner to index it
 * and reports the outcome back on the main thread.
 */
class QRCodeActivitySavePhotoClosure(
    private val bitmap: Bitmap,
    private val activity: QRCodeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "PriviVio"
        )
        directory.mkdirs()
        val timestamp = SimpleDateFormat("yyyyMMdd_HH_mm_SS", Locale.US).format(Date())
        val imageName = "$timestamp.png"
        val file = File(directory, imageName)
        if (file.exists()) {
            file.delete()
        }

        try {
            val filePath = file.path
            // If the folder could not be created or is not writable, opening the stream throws
            // FileNotFoundException, an IOException subclass. The catch below handles it and posts
            // the failure block.
            val outputStream = FileOutputStream(filePath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()

            val files = arrayOf(directory.absolutePath, file.absolutePath)
            // The scan result is only logged. Success is posted right away, without waiting for
            // this callback.
            MediaScannerConnection.scanFile(activity, files, null) { path: String?, uri: Uri? ->
                Timber.d("onScanCompleted() called with: path = [$path], uri = [$uri]")
            }

            scope.launch(Dispatchers.Main, block = QRCodeActivitySavePhotoClosure1x2(activity))
        } catch (e: IOException) {
            Timber.e(e, "download error with: files = $file")
            scope.launch(Dispatchers.Main, block = QRCodeActivitySavePhotoClosure1x3(activity, e))
        }
    }
}

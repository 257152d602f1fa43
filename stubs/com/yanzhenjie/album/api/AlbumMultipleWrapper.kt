// Stand-in for Album (com.yanzhenjie:album): a replacement for a library not served here.
// start() lists the device's photos and videos (newest first, from MediaStore) in a dialog with a check box
// each; OK hands the checked ones to the onResult action.
package com.yanzhenjie.album.api

import android.app.AlertDialog
import android.content.Context
import android.provider.MediaStore
import android.text.format.Formatter
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.AlbumFile
import java.io.File

class AlbumMultipleWrapper internal constructor(private val context: Context) {
    private var result: Action<ArrayList<AlbumFile>>? = null

    fun onResult(result: Action<ArrayList<AlbumFile>>): AlbumMultipleWrapper = apply { this.result = result }

    /**
     * Shows the device's photos and videos as plain file-name rows in a check-box dialog, unlike
     * Album, which opens its own gallery screen with thumbnails. Cancel or dismissal calls no
     * action, and when nothing is found the dialog has no OK button.
     */
    fun start() {
        val files = queryMedia()
        val checked = BooleanArray(files.size)
        val labels = files.map { "${File(it.path).name} (${Formatter.formatShortFileSize(context, it.size)})" }
        val builder = AlertDialog.Builder(context)
            .setTitle(if (files.isEmpty()) "No photos or videos" else "Photos and videos")
            .setNegativeButton(android.R.string.cancel, null)
        if (files.isNotEmpty()) {
            builder.setMultiChoiceItems(labels.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    result?.onAction(ArrayList(files.filterIndexed { index, _ -> checked[index] }))
                }
        }
        builder.show()
    }

    @Suppress("DEPRECATION")
    private fun queryMedia(): List<AlbumFile> {
        val type = MediaStore.Files.FileColumns.MEDIA_TYPE
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, type),
                "$type=? OR $type=?",
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                ),
                MediaStore.MediaColumns.DATE_ADDED + " DESC"
            )
        } catch (e: SecurityException) {
            null
        } ?: return emptyList()
        return cursor.use {
            val files = ArrayList<AlbumFile>()
            while (it.moveToNext()) {
                val path = it.getString(0) ?: continue
                val kind = if (it.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) AlbumFile.TYPE_VIDEO else AlbumFile.TYPE_IMAGE
                files += AlbumFile(path, it.getLong(1), kind)
            }
            files
        }
    }
}

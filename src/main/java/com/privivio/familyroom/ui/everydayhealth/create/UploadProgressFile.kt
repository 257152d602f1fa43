/*
 * Tracks one media item in an upload list: either a local album file waiting to upload or media
 * that is already on the server. Mutable fields hold the progress, the status flags and the
 * listener and callback references while a transfer runs.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.webkit.MimeTypeMap
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import java.io.File
import java.util.UUID
import unnamed.ActivitiesQuery
import com.yanzhenjie.album.AlbumFile
import unnamed.fileIdentifierId

data class UploadProgressFile(
        val file: AlbumFile?,
        val key: String?,
        var uploadInProgress: Boolean = false,
        var uploadComplete: Boolean = false,
        var progress: Int = 0,
        var transferListener: TransferListener? = null,
        var oSSProgressCallback: OSSProgressCallback<PutObjectRequest>? = null,
        var ossExceptionCallback: OSSExceptionCallback? = null,
        var fromServer: Boolean = false,
        var id: String? = null,
        var thumbnail: String? = null,
        var url: String? = null,
        var compressedFile: File? = null,
        var fileIdentfierId: String? = null
) {
  constructor(
          file: AlbumFile
  ) : this(file, "comms/cache/${UUID.randomUUID()}.${MimeTypeMap.getFileExtensionFromUrl(file.path)}")

  constructor(
          media: ActivitiesQuery.ActivityMedium
  ) : this(
          file = null,
          key = null,
          fromServer = true,
          uploadComplete = true,
          id = media.id,
          thumbnail = media.thumbnail,
          url = media.url,
          fileIdentfierId = media.fileIdentifierId
  )

  // Type 1 uploads the compressed copy; every other type uses the original path.
  fun path(): String? {
    return when (file?.type) {
      // This returns null until compressedFile has been set.
      1 -> compressedFile?.absolutePath
      2 -> file?.path
      else -> file?.path
    }
  }
}

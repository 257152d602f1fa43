/*
 * Reports one S3 transfer back to its thumbnail. It updates the shared UploadProgressFile at once,
 * then posts the view changes and calls into CreateActivityActivity through itemView's message
 * queue. When the transfer completes, the upload overlay and both progress bars are hidden and the
 * screen is told. When it fails, the media is removed.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import android.widget.Toast
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.MediaInputItemView.MediaThumbnailAdapter.ItemView
import kotlinx.android.synthetic.main.item_create_activity_media_image_view.view.*
import timber.log.Timber

/** Shows an S3 upload's progress on its thumbnail and tells the screen when it is done. */
class CreateActivityAdapterMediaInputItemViewMediaThumbnailAdapterItemViewBindClosure2(
  private val uploadProgressFile: UploadProgressFile,
  private val activity: CreateActivityActivity,
  private val itemView: ItemView
) : TransferListener {

  /**
   * States other than COMPLETED are only logged.
   */
  override fun onStateChanged(id: Int, state: TransferState?) {
    Timber.d("onStateChanged() called with: id = [$id], state = [$state]")
    if (state == TransferState.COMPLETED) {
      uploadProgressFile.uploadInProgress = false
      uploadProgressFile.uploadComplete = true
      uploadProgressFile.progress = 100
      itemView.post {
        itemView.viewUploadOverlay.visibility = View.GONE
        itemView.progressBarMediaUpload.visibility = View.GONE
        itemView.progressBarMediaUploadProgress.visibility = View.GONE
        activity.mediaUploadComplete()
      }
    }
  }

  override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    // A non-positive total would divide by zero, so progress stays unchanged. The product is taken
    // in Long, which keeps large files from overflowing: 512 of 2048 bytes gives 51200 / 2048 =
    // 25.
    if (bytesTotal <= 0) return
    val progress = (bytesCurrent * 100 / bytesTotal).toInt()
    uploadProgressFile.progress = progress
    itemView.post {
      itemView.progressBarMediaUploadProgress.progress = progress
    }
  }

  override fun onError(id: Int, ex: Exception?) {
    Timber.e(ex, "onError() called with: id = [$id]")
    // Nothing retries here: after the toast, the file is dropped from the screen.
    uploadProgressFile.uploadInProgress = false
    itemView.post {
      Toast.makeText(activity, R.string.photo_upload_failed, Toast.LENGTH_SHORT).show()
      activity.removeMedia(uploadProgressFile)
    }
  }
}

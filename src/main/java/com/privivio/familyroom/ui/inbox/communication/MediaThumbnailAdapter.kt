/*
 * Shows files chosen for a message as thumbnails, each with a remove button and an upload status
 * overlay. The adapter creates an inner ItemView per row. Binding shows a preview for photos and
 * videos or the file name otherwise, and routes the trash button to Callbacks. It also installs a
 * ProgressListener on the UploadFile, so later upload events update that row's overlay.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.ProgressListener
import com.privivio.familyroom.ui.inbox.UploadFile

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.AppUtils
import unnamed.AttachmentType2
import unnamed.ItemAdapter

class MediaThumbnailAdapter(
        val context: Context,
        val callbacks: Callbacks
) : ItemAdapter<UploadFile>() {

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return ItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        (view as? ItemView)?.bind(items[position], position)
    }

    /**
     * Implemented by the owner of the list; it receives the file and its bound position when the
     * trash icon is tapped.
     */
    interface Callbacks {
        fun removeMedia(media: UploadFile, position: Int)
    }

    /**
     * Declared inner so bind can reach the adapter's callbacks.
     */
    inner class ItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_media_view, this, true)
            // Each row's width fits its content, and its height fills the list.
            layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
            )
        }

        fun bind(uploadFile: UploadFile, position: Int) {
            when (uploadFile.communicationAttachmentType) {
                // Photos and videos get a preview loaded from the local file path, and the file
                // name is hidden.
                AttachmentType2.PHOTO, AttachmentType2.VIDEO -> {
                    findViewById<ImageView>(R.id.imageViewMediaThumbnail).apply {
                        visibility = View.VISIBLE
                        AppUtils.loadImage(this, uploadFile.file.path)
                    }
                    findViewById<TextView>(R.id.textViewFileName).visibility = View.GONE
                }
                else -> {
                    findViewById<ImageView>(R.id.imageViewMediaThumbnail).apply {
                        // INVISIBLE rather than GONE keeps the image view's space in the layout.
                        visibility = View.INVISIBLE
                    }
                    findViewById<TextView>(R.id.textViewFileName).apply {
                        visibility = View.VISIBLE
                        text = uploadFile.name
                    }
                }
            }


            findViewById<CircleImageView>(R.id.imageViewTrash).setOnClickListener {
                // The position passed is the one captured at bind time.
                callbacks.removeMedia(uploadFile, position)
            }

            findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).apply {
                // The overlay stays visible until the file is marked uploaded.
                visibility = if (uploadFile.isUploaded) View.GONE else View.VISIBLE
            }

            // Each bind replaces the file's single listener, so only the row bound most recently
            // receives its events.
            uploadFile.progressListener = (object : ProgressListener {
                override fun notifyProgressChanged() {
                    // Updates are posted through the view so they run on the UI thread. A progress
                    // of 42 shows as "42%".
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<TextView>(R.id.textViewProgress).text = "${uploadFile.uploadProgress}%"
                    }
                }

                override fun uploadFileException(message: String?) {
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        // An upload error replaces the percentage with the message text.
                        findViewById<TextView>(R.id.textViewProgress).text = message
                    }
                }

                override fun uploadSuccess() {
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).apply {
                            // On success, isUploaded is read again rather than the overlay being
                            // hidden outright.
                            visibility = if (uploadFile.isUploaded) View.GONE else View.VISIBLE
                        }
                    }

                }
            })
        }
    }
}

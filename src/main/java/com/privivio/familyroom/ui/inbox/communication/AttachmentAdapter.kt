/*
 * Shows a list of UploadFile attachments in a RecyclerView, using a thumbnail view for photos and
 * videos and a name view for every other type. getItemViewType maps each item's attachment type to
 * an AttachmentItem view type, onCreateItemView builds the matching inner view, and onBindItemView
 * passes that view its item. Binding sets the item's progressListener so that upload callbacks
 * redraw the pending overlay on that view. Delete taps report the item and its current adapter
 * position through Callbacks.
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
import unnamed.AttachmentType2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import unnamed.ItemAdapter

class AttachmentAdapter(
    val context: Context,
    val callbacks: Callbacks
) : ItemAdapter<UploadFile>() {
    inner class MediaItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_create_conversation_request_absence_attachment, this, true)
            // RecyclerView expects its own LayoutParams on item views, and wrap_content lets each
            // tile take the size of its inflated layout.
            layoutParams =  RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Loads item.file into the thumbnail with Glide, shows the play badge only for VIDEO, and
         * sets up the delete and upload-progress handling for this item.
         */
        fun bind(item: UploadFile) {
            findViewById<ImageView>(R.id.imageView)
                .also { imageView ->
                    val request = Glide.with(imageView.context).asDrawable()
                    request.load(item.file)
                    (request as RequestBuilder<*>).apply(RequestOptions()).into(imageView)
                }

            findViewById<ImageView>(R.id.imageViewPlay).visibility =
                if (item.communicationAttachmentType == AttachmentType2.VIDEO) View.VISIBLE else View.GONE

            findViewById<CircleImageView>(R.id.imageViewDelete)
                .setOnClickListener {
                    // The position is read when the tap happens, not when the item is bound, so it
                    // follows later inserts or removals; it is RecyclerView.NO_POSITION (-1) if
                    // this view is no longer a child.
                    val position = mRecyclerView.getChildAdapterPosition(this)
                    callbacks.onDelete(item, position)
                }

            // Each bind replaces the item's listener, so upload callbacks update whichever view
            // bound the item last; the overlay and progress text change only through these
            // callbacks, not in bind itself.
            item.progressListener = object : ProgressListener {
                override fun notifyProgressChanged() {
                    // post queues the update to run on the UI thread, so the listener may be
                    // called from another thread; once isUploaded is true the overlay is hidden,
                    // otherwise an uploadProgress of 42 shows as "42%".
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).visibility =
                            if (item.isUploaded) View.GONE else View.VISIBLE
                        findViewById<TextView>(R.id.textViewProgress).text = "${item.uploadProgress}%"
                    }
                }

                override fun uploadSuccess() {
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).visibility =
                            if (item.isUploaded) View.GONE else View.VISIBLE
                    }
                }

                // A failure replaces the progress text with the message, a null message leaves the
                // text empty, and the overlay keeps its current visibility.
                override fun uploadFileException(exceptionMessage: String?) {
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<TextView>(R.id.textViewProgress).text = exceptionMessage
                    }
                }

            }
        }
    }

    inner class DocumentItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_create_conversation_request_absence_attachment_document, this, true)
            layoutParams =  RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Shows the file name, or the localized unknown string when the type is $UNKNOWN; delete
         * and progress handling work as in MediaItemView.
         */
        fun bind(item: UploadFile) {
            findViewById<TextView>(R.id.textViewDocumentName)
                .also {
                    if (item.communicationAttachmentType == AttachmentType2.`$UNKNOWN`) it.text =
                        context.getString(R.string.unknown)
                    else
                        it.text = item.name
                }

            findViewById<CircleImageView>(R.id.imageViewDeleteDocument)
                .setOnClickListener {
                    val position = mRecyclerView.getChildAdapterPosition(this)
                    callbacks.onDelete(item, position)
                }

            item.progressListener = object : ProgressListener {
                override fun notifyProgressChanged() {
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).visibility =
                            if (item.isUploaded) View.GONE else View.VISIBLE
                        findViewById<TextView>(R.id.textViewProgress).text = "${item.uploadProgress}%"
                    }
                }

                override fun uploadSuccess() {
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).visibility =
                            if (item.isUploaded) View.GONE else View.VISIBLE
                    }
                }

                override fun uploadFileException(exceptionMessage: String?) {
                    findViewById<FrameLayout>(R.id.frameLayoutPendingUpload).post {
                        findViewById<TextView>(R.id.textViewProgress).text = exceptionMessage
                    }
                }
            }
        }

    }

    /**
     * Set when the adapter is attached and read by the delete handlers to find the tapped view's
     * position; reading it before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView

        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Only MEDIA's view type builds a media view, and any other value falls through to a document
     * view.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            AttachmentItem.MEDIA.viewType -> MediaItemView(context)
            else -> DocumentItemView(context)
        }
    }

    override fun onBindItemView(view: View, position: Int) {
        val item: UploadFile = getItems()[position]

        // A view of any other class is left unbound.
        return when (view) {
            is MediaItemView -> view.bind(item)
            is DocumentItemView -> view.bind(item)
            else -> Unit
        }
    }

    /**
     * VIDEO and PHOTO map to MEDIA (0), and every other type, including $UNKNOWN, maps to DOCUMENT
     * (1).
     */
    override fun getItemViewType(position: Int): Int {
        return when ((getItems()[position] as UploadFile).communicationAttachmentType) {
            AttachmentType2.VIDEO, AttachmentType2.PHOTO -> AttachmentItem.MEDIA.viewType
            else -> AttachmentItem.DOCUMENT.viewType
        }
    }

    /**
     * The adapter only reports the item and its position and does not remove the item from its
     * list.
     */
    interface Callbacks {
        fun onDelete(item: UploadFile, position: Int)
    }
}

/*
 * Shows message attachments as rows, each with a thumbnail or placeholder, the attachment name
 * with a type icon, and a check overlay. The adapter builds one AttachmentItemView per row. On
 * bind it applies the row's toggled state from ItemAdapter first, then fills the row from the
 * attachment at that position. bind resets the image's visibility and size before the type checks.
 * Each of the image, video and document branches sets the card foreground on its own.
 */
package com.privivio.familyroom.ui.inbox.communication.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.communication.Attachment

import kotlinx.android.synthetic.main.item_communication_attachment.view.*

import unnamed.ItemAdapter
import unnamed.loadImage
import unnamed.loadImageWithPlaceholder
import unnamed.setCornerRadius

class AttachmentsAdapter(val context: Context) : ItemAdapter<Attachment>() {
    /**
     * A fresh view is built from the adapter's own context each time; parent and position are not
     * used.
     */
    override fun onCreateItemView(parent: ViewGroup, position: Int): View = AttachmentItemView(context)

    override fun onBindItemView(view: View, position: Int) {
        if (view is AttachmentItemView) {
            view.toggleItemView(isItemViewToggled(position))
            view.bind(items[position])
        }
    }

    inner class AttachmentItemView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

        init {
            // Inflating with attachToRoot true makes this FrameLayout the parent of the layout's
            // views, so the synthetic properties such as imageViewAttachment resolve against it.
            LayoutInflater.from(context).inflate(R.layout.item_communication_attachment, this, true)

            // The view has no parent when it is created, so RecyclerView params are set here: full
            // width, height wrapping the content.
            layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(attachment: Attachment) {
            imageViewAttachment.isVisible = true
            // Unqualified LayoutParams resolves to FrameLayout's nested class, inherited into this
            // view's scope.
            imageViewAttachment.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            )

            textViewAttachmentName.text = attachment.name

            // The three type checks are separate ifs, not else-if. An attachment matching more
            // than one gets every matching branch in order, and later branches override earlier
            // ones.
            if (attachment.isImage()) {
                imageViewAttachment.loadImageWithPlaceholder(
                        attachment.thumbnail,
                        R.drawable.default_image
                )

                // Clears any video or document overlay this view may still carry from binding
                // another attachment.
                cardViewAttachment.foreground = null

                textViewAttachmentName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_attachment_image,
                        0,
                        0,
                        0
                )
            }

            if (attachment.isVideo()) {
                imageViewAttachment.setCornerRadius(25)

                imageViewAttachment.loadImageWithPlaceholder(
                        attachment.thumbnail,
                        R.drawable.default_image
                )

                cardViewAttachment.foreground = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_video)

                textViewAttachmentName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_vid_square,
                        0,
                        0,
                        0
                )
            }

            if (attachment.isDocument()) {
                textViewAttachmentName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_attachment_doc,
                        0,
                        0,
                        0
                )


                // The source's text after its last dot is lowercased and compared. "Report.PDF"
                // gives "pdf" and loads the thumbnail. "notes.docx", a source with no dot (giving
                // "") and a null source all get the document placeholder.
                imageViewAttachment.setCornerRadius(25)
                // The extension is taken from the last dot of the source
                if (attachment.source?.substringAfterLast(".", "")?.toLowerCase() == "pdf") {
                    cardViewAttachment.foreground = null
                    imageViewAttachment.loadImage(attachment.thumbnail)
                } else {
                    cardViewAttachment.foreground = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_document)
                }
            }
        }

        /**
         * Shows or hides the check overlay for the row's toggled state.
         */
        fun toggleItemView(toggled: Boolean) {
            viewChecked.isVisible = toggled
        }
    }
}

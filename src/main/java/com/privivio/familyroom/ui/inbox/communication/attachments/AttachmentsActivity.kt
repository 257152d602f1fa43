/*
 * Reads the attachment list that getIntent packs as a parcelable extra and shows it in a
 * three-column grid. The toolbar title gives the count. A tap dispatches to a viewer chosen by the
 * attachment's kind.
 */
package com.privivio.familyroom.ui.inbox.communication.attachments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.common.VideoViewActivity
import com.privivio.familyroom.ui.inbox.communication.Attachment
import dagger.hilt.android.AndroidEntryPoint

/** All attachments of one message in a grid; a tap opens the photo, video or PDF viewer. */
@AndroidEntryPoint
class AttachmentsActivity : Hilt_AttachmentsActivity() {

    private val attachmentsAdapter by lazy { AttachmentsAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachments)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra gives an empty grid, with the title built for a count of 0.
        val attachments = intent.getParcelableArrayListExtra<Attachment>(EXTRA_ATTACHMENTS) ?: arrayListOf()
        // The count is passed twice: once to pick the plural form and once as the format argument.
        supportActionBar?.title = resources.getQuantityString(R.plurals.message_attachments, attachments.size, attachments.size)

        attachmentsAdapter.setItems(attachments)
        // The click handler looks the attachment up in the adapter's current items by position.
        attachmentsAdapter.setOnClick { _, position -> open(attachmentsAdapter.items[position]) }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@AttachmentsActivity, SPAN_COUNT)
            adapter = attachmentsAdapter
        }
    }

    private fun open(attachment: Attachment) {
        // Checked in order: image, then video, then document. An attachment that is none of these
        // ignores the tap.
        when {
            attachment.isImage() ->
                startActivity(ImageViewActivity.getIntent(this, attachment.thumbnail ?: "", attachment.source, userName = attachment.name))
            attachment.isVideo() ->
                startActivity(VideoViewActivity.getIntent(this, attachment.hlsVideo ?: attachment.source, attachment.source))
            attachment.isDocument() ->
                startActivity(PdfViewActivity.getIntent(this, attachment))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_ATTACHMENTS = "attachments"
        private const val SPAN_COUNT = 3

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra takes only that
         * type.
         */
        fun getIntent(context: Context, attachments: List<Attachment>): Intent =
            Intent(context, AttachmentsActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_ATTACHMENTS, ArrayList(attachments))
    }
}

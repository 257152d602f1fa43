package com.privivio.familyroom.ui.inbox.communication.attachments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.VideoViewActivity
import com.privivio.familyroom.ui.inbox.communication.Attachment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AttachmentType2

/** Job J13: the gallery of a message's attachments; a tap opens the viewer of the attachment's kind. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsActivityTest {
    @Test
    fun theGalleryListsTheAttachmentsAndOpensAVideoInTheVideoViewer() {
        val attachments = listOf(
            Attachment("a-1", "photo.jpg", "https://files.example.invalid/photo.jpg", null, null, null, AttachmentType2.PHOTO, 0),
            Attachment("a-2", "clip.mp4", "https://files.example.invalid/clip.mp4", "https://files.example.invalid/clip.m3u8", null, null, AttachmentType2.VIDEO, 1),
            Attachment("a-3", "form.pdf", "https://files.example.invalid/form.pdf", null, null, null, AttachmentType2.DOCUMENT, 2)
        )
        val intent = AttachmentsActivity.getIntent(ApplicationProvider.getApplicationContext(), attachments)
        val activity = Robolectric.buildActivity(AttachmentsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        assertEquals("3 attachments", activity.supportActionBar?.title)
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, started.component?.className)
        assertEquals("https://files.example.invalid/clip.m3u8", started.getStringExtra("url"))
    }
}

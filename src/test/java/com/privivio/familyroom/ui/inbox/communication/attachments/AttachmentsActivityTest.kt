/*
 * Opens AttachmentsActivity directly with three attachments and, separately, through a
 * conversation screen on a signed-in StubServer. The RecyclerView is measured and laid out by hand
 * so its view holders exist and can be clicked. Where each tap leads is read from the activity
 * shadow's next started intent.
 */
package com.privivio.familyroom.ui.inbox.communication.attachments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.ui.common.VideoViewActivity
import com.privivio.familyroom.ui.inbox.communication.Attachment
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppNotificationType
import unnamed.AttachmentType2

/** Job J13: the gallery of a message's attachments, opened from the message; a tap opens the viewer of the attachment's kind. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsActivityTest {
    @Test
    fun theGalleryListsTheAttachmentsAndOpensAVideoInTheVideoViewer() {
        // Only the video has a second URL, and that URL, not its source, is what the viewer should
        // get.
        val attachments = listOf(
            Attachment("a-1", "photo.jpg", "https://files.example.invalid/photo.jpg", null, null, null, AttachmentType2.PHOTO, 0),
            Attachment("a-2", "clip.mp4", "https://files.example.invalid/clip.mp4", "https://files.example.invalid/clip.m3u8", null, null, AttachmentType2.VIDEO, 1),
            Attachment("a-3", "form.pdf", "https://files.example.invalid/form.pdf", null, null, null, AttachmentType2.DOCUMENT, 2)
        )
        // The intent carries the attachment list; the activity reads it back from there.
        val intent = AttachmentsActivity.getIntent(ApplicationProvider.getApplicationContext(), attachments)
        val activity = Robolectric.buildActivity(AttachmentsActivity::class.java, intent).setup().get()
        // Without an explicit measure and layout Robolectric binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        // The title is built from the number of attachments, here three.
        assertEquals("3 attachments", activity.supportActionBar?.title)
        assertEquals(3, list.adapter!!.itemCount)
        // Position 1 is the video, the second attachment in the list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, started.component?.className)
        // The viewer's url extra is the fourth constructor value, the stream URL, not the source.
        assertEquals("https://files.example.invalid/clip.m3u8", started.getStringExtra("url"))
    }

    @Test
    @Config(qualifiers = "w360dp-h1100dp")
    fun aMessagesPhotoAndPdfOpenTheGalleryFromTheConversation() {
        // This test alone needs a server, so it starts one here and stops it in finally even when
        // an assertion fails.
        val server = StubServer().start().also { it.signInApp() }
        try {
            val intent = CommunicationActivity.getIntent(ApplicationProvider.getApplicationContext(), "cv-7001", AppNotificationType.MESSAGE)
            val conversation = Robolectric.buildActivity(CommunicationActivity::class.java, intent).setup().get()
            // The expected label is the resource string formatted with 1.
            val more = conversation.getString(R.string.message_attachment_more, "1")
            // Finds the shown TextView whose text is exactly that label, then walks up its parents
            // to the first one with a click listener, which is the card to tap.
            fun card() = views(conversation.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == more }
                ?.let { text -> generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() } }
            // The conversation loads asynchronously, so the card may not exist right away.
            awaitUntil { card() != null }

            card()!!.performClick()

            val gallery = shadowOf(conversation).nextStartedActivity
            assertEquals(AttachmentsActivity::class.java.name, gallery.component?.className)
            // Both attachment sources are served from the server's own URL, in the message's
            // order: the photo, then the PDF.
            assertEquals(listOf("${server.url}/files/inbox/spare-clothes.jpg", "${server.url}/files/inbox/packing-list.pdf"),
                gallery.getParcelableArrayListExtra<Attachment>("attachments")!!.map { it.source })
        } finally {
            System.clearProperty(APIConfig.SERVER_PROPERTY)
            server.stop()
        }
    }

    /**
     * Lists a view and all its descendants depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}

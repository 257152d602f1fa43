/*
 * Tests an album screen under Robolectric against a stub server, which the class signs the app
 * into when it is constructed. openAlbum builds the activity from an intent naming the album and
 * two students and waits for at least three adapter items. It then measures and lays out the
 * RecyclerView tall enough for every row to get a view holder, and keeps only the file rows whose
 * content layout is visible. The tests click those rows and check the intents Robolectric
 * recorded, or the dialogs and toast shown. They idle the main looper after clicks so that dialogs
 * appear.
 */
package com.privivio.familyroom.ui.portfolio.album

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.common.VideoViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import unnamed.FamilyMemberQuery
import unnamed.GsonProvider
import unnamed.MediaType

/** An album's photo and video open full screen; "more" reports or blocks the poster. */
@RunWith(RobolectricTestRunner::class)
class PortfolioAlbumActivityTest {
    /**
     * Signing in at construction means every test's activity starts with a signed-in app.
     */
    private val server = StubServer().start().also { it.signInApp() }

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    /** The album al-5001 of both children, loaded by the screen: its file rows (video mf-6002, then photo mf-6001). */
    private fun openAlbum(): Pair<PortfolioAlbumActivity, List<View>> {
        // The students are parsed from JSON that carries only their ids.
        val students = GsonProvider.gson().fromJson("""[{"id":"st-2001"},{"id":"st-2002"}]""", Array<FamilyMemberQuery.Student2>::class.java).toList()
        val intent = PortfolioAlbumActivity.getIntent(ApplicationProvider.getApplicationContext(), "al-5001", "Sports day", null, students, null)
        val activity = Robolectric.buildActivity(PortfolioAlbumActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // At least three items must load. Only two of them are expected to pass the file-row
        // filter below.
        awaitUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        // Under Robolectric the list has no size until it is measured and laid out, so no view
        // holders exist. The tall exact height lays out every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // mapNotNull drops any position that still has no view holder.
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .filter { it is PortfolioAlbumAdapter.PortfolioAlbumItemView && it.findViewById<View>(R.id.constraintLayout).visibility == View.VISIBLE }
        // Exactly two visible file rows: the video first, then the photo.
        assertEquals(2, rows.size)
        return activity to rows
    }

    @Test
    fun aVideoAndAPhotoOpenFullScreen() {
        val (activity, rows) = openAlbum()

        rows[0].findViewById<View>(R.id.imageViewFile).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, video.component!!.className)
        // The video's stream address is passed under EXTRA_URL.
        assertEquals("https://example.com/media/6002.m3u8", video.getStringExtra(VideoViewActivity.EXTRA_URL))

        rows[1].findViewById<View>(R.id.imageViewFile).performClick()
        val photo = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, photo.component!!.className)
        // The photo is passed under EXTRA_SECOND, built on the stub server's base url.
        assertEquals("${server.url}/files/media/6001.jpg", photo.getStringExtra(ImageViewActivity.EXTRA_SECOND))

        // the video's row bound again to a note, as when scrolled, shows no media
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as PortfolioAlbumAdapter
        // copy keeps the rest of the video item but turns it into a note with no thumbnail.
        val note = adapter.items.first { it.mediaType == MediaType.VIDEO }.copy(mediaType = MediaType.NOTE, thumbnail = null)
        (rows[0] as PortfolioAlbumAdapter.PortfolioAlbumItemView).bind(note, false, 1, adapter.listener, null)
        // Rebinding the reused row must hide the media frame that the video had shown.
        assertFalse(rows[0].findViewById<View>(R.id.frameLayout).isShown)
    }

    @Test
    fun blockingTheUserConfirmsTheRequestAndClosesTheAlbum() {
        val (activity, rows) = openAlbum()

        rows[0].findViewById<View>(R.id.imageButtonMore).performClick()
        // Idling lets the "more" menu dialog show. The next line clicks its item at position 1.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation's positive button is expected to be labelled with the block string.
        assertEquals(activity.getString(R.string.block), confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After confirming, a toast reports that the request was sent, and the album activity
        // finishes.
        assertEquals(activity.getString(R.string.the_request_has_been_sent_to_ll), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}

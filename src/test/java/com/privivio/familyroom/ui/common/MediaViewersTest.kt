/*
 * Checks the two media viewer activities. ImageViewActivity shows the given title, and its share
 * action downloads the image from the StubServer into the cache's images folder, then offers it in
 * a chooser as a FileProvider URI. VideoViewActivity plays the given stream in its VideoView and
 * finishes at once when it has none. Only the image test starts a server, and it stops it in
 * finally even if an assertion fails.
 */
package com.privivio.familyroom.ui.common

import android.content.Intent
import android.net.Uri
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The image viewer with share, and the video viewer. */
@RunWith(RobolectricTestRunner::class)
class MediaViewersTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun sharingAnImageDownloadsItAndOffersItToOtherApps() {
        val server = StubServer().start()
        try {
            // The downloaded copy must match the file stubs/server/files/media/6001.jpg byte for
            // byte, as checked below.
            val url = "${server.url}/files/media/6001.jpg"
            val activity = Robolectric.buildActivity(ImageViewActivity::class.java, ImageViewActivity.getIntent(context, url, "Sports day"))
                .setup().get()
            assertEquals("Sports day", activity.title)

            // a device starts each run in a new process; Robolectric keeps FileProvider's roots of an earlier test's data dir
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // The share action downloads in the background, so the next line polls until the
            // chooser has been started.
            shadowOf(activity).clickMenuItem(R.id.action_share)
            awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }

            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(context.getString(R.string.file_provider), stream.authority)
            // The image is saved as images/6001.jpg under the cache directory, named after the
            // URL's file, and the provider URI's path is /images/6001.jpg.
            assertEquals("/images/6001.jpg", stream.path)
            assertArrayEquals(java.io.File("stubs/server/files/media/6001.jpg").readBytes(), java.io.File(context.cacheDir, "images/6001.jpg").readBytes())
        } finally {
            server.stop()
        }
    }

    @Test
    fun theVideoViewerPlaysTheStreamAndClosesWithoutOne() {
        val stream = "https://media.example.test/v/42/index.m3u8"
        // Passes null as the second argument and a stream URL as the third; the VideoView must
        // hold exactly that URI.
        val activity = Robolectric.buildActivity(VideoViewActivity::class.java, VideoViewActivity.getIntent(context, null, stream)).setup().get()
        assertEquals(stream, shadowOf(activity.findViewById<VideoView>(R.id.videoView)).videoURIString)

        val empty = Robolectric.buildActivity(VideoViewActivity::class.java, VideoViewActivity.getIntent(context, null, null)).setup().get()
        // With both media arguments null the activity finishes itself during setup, before showing
        // anything.
        assertTrue(empty.isFinishing)
    }
}

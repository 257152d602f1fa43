package com.privivio.familyroom.ui.common

import android.content.Intent
import android.net.Uri
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Jobs 19 (image viewer with share) and 20 (video viewer). */
@RunWith(RobolectricTestRunner::class)
class MediaViewersTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun sharingAnImageDownloadsItAndOffersItToOtherApps() {
        val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)
        val media = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/photos/") { exchange ->
                exchange.sendResponseHeaders(200, photo.size.toLong())
                exchange.responseBody.use { it.write(photo) }
            }
            start()
        }
        try {
            val url = "http://127.0.0.1:${media.address.port}/photos/sports-day.jpg"
            val activity = Robolectric.buildActivity(ImageViewActivity::class.java, ImageViewActivity.getIntent(context, url, "Sports day"))
                .setup().get()
            assertEquals("Sports day", activity.title)

            shadowOf(activity).clickMenuItem(R.id.action_share)
            awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }

            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(context.getString(R.string.file_provider), stream.authority)
            assertEquals("/images/sports-day.jpg", stream.path)
            assertArrayEquals(photo, java.io.File(context.cacheDir, "images/sports-day.jpg").readBytes())
        } finally {
            media.stop(0)
        }
    }

    @Test
    fun theVideoViewerPlaysTheStreamAndClosesWithoutOne() {
        val stream = "https://media.example.test/v/42/index.m3u8"
        val activity = Robolectric.buildActivity(VideoViewActivity::class.java, VideoViewActivity.getIntent(context, null, stream)).setup().get()
        assertEquals(stream, shadowOf(activity.findViewById<VideoView>(R.id.videoView)).videoURIString)

        val empty = Robolectric.buildActivity(VideoViewActivity::class.java, VideoViewActivity.getIntent(context, null, null)).setup().get()
        assertTrue(empty.isFinishing)
    }
}

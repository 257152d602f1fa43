/*
 * Checks the whole path of a bulletin into the PDF viewer against a local stub server. The
 * bulletin list view model loads from the server, and the chosen bulletin opens in PdfViewActivity
 * under Robolectric. The download menu action then writes the served file into the app's external
 * downloads folder, and the server's store records one view. A second load of the list must then
 * report the bulletin as read, so the read flag is proven to come back from the server.
 */
package com.privivio.familyroom.ui.common

import android.os.Environment
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.await
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.ui.bulletins.BulletinsViewModel_Factory
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.MoreResolvers
import stubs.server.StubServer

/** A bulletin opened in the PDF viewer is fetched from the server, downloads, and is marked read. */
@RunWith(RobolectricTestRunner::class)
class PdfViewViewModelTest {
    /**
     * JUnit builds a fresh instance per test, so each test gets its own started, signed-in server,
     * and stopServer undoes it.
     */
    private val server = StubServer().start().also { it.signInApp() }

    @After
    fun stopServer() {
        // The property is cleared before stopping, so a later test does not start with the value
        // left by this one.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun anOpenedBulletinDownloadsAndIsMarkedRead() {
        val list = BulletinsViewModel_Factory.newInstance(server.signedInClient())
        list.load()
        val bulletin = list.bulletinsLiveData.await()!!.first { it.id == "8001" }
        val viewer = Robolectric.buildActivity(PdfViewActivity::class.java, PdfViewActivity.getIntent(ApplicationProvider.getApplicationContext(), bulletin)).setup().get()

        // The download menu item is clicked only once the viewer's progress bar is gone.
        awaitUntil { viewer.findViewById<View>(R.id.progressBarDownload).visibility == View.GONE }
        shadowOf(viewer).clickMenuItem(R.id.action_download)
        val served = File("stubs/server/files/bulletins/holiday.pdf").readBytes()
        val downloaded = File(viewer.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "holiday.pdf")
        // The file can exist while still being written, so this waits until its length equals the
        // served file's size before the bytes are compared.
        awaitUntil { downloaded.length() == served.size.toLong() }

        assertArrayEquals(served, downloaded.readBytes())
        // Exactly one view is recorded, pairing the member id with the bulletin id as a number.
        assertEquals(listOf("fm-1001" to 8001), MoreResolvers.state(server.store).viewedMessages)
        // The list is reloaded so the read flag is fetched again; the LiveData updates
        // asynchronously, hence the polling.
        list.load()
        awaitUntil { list.bulletinsLiveData.value?.first { it.id == "8001" }?.isRead == true }
        assertEquals(true, list.bulletinsLiveData.value!!.first { it.id == "8001" }.isRead)
    }
}

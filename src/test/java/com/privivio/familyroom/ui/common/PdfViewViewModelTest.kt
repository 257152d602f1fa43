package com.privivio.familyroom.ui.common

import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.signedInClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MoreResolvers
import stubs.server.StubServer

/** Job 21: a bulletin opened in the PDF viewer is marked viewed. */
@RunWith(RobolectricTestRunner::class)
class PdfViewViewModelTest {
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun anOpenedBulletinIsMarkedViewed() {
        PdfViewViewModel_Factory.newInstance(server.signedInClient()).markBulletinViewed("5101")

        val viewed = MoreResolvers.state(server.store).viewedMessages
        awaitUntil { viewed.isNotEmpty() }
        assertEquals(listOf(5101), viewed)
    }
}

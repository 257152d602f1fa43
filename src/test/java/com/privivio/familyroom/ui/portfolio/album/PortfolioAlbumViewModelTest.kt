/*
 * Builds PortfolioAlbumViewModel from its generated factory with a "/graphql" client on a fresh
 * stub server, then checks its album load and its like calls. The album test reads albumLiveData.
 * The like tests read the server store's PortfolioState directly instead of any LiveData.
 */
package com.privivio.familyroom.ui.portfolio.album

import com.privivio.familyroom.await
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.ui.portfolio.portfolioClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.PortfolioState
import stubs.server.StubServer

/** One album with the files of the selected child, and liking a photo in it. */
@RunWith(RobolectricTestRunner::class)
class PortfolioAlbumViewModelTest {
    private val server = StubServer().start()
    private val viewModel = PortfolioAlbumViewModel_Factory.newInstance(server.portfolioClient("/graphql"))

    @After
    fun stop() = server.stop()

    @Test
    fun albumShowsOnlyTheSelectedChildsFilesWithTheirNotes() {
        // Asking for st-2001 alone filters the album down to mf-6001.
        viewModel.load("al-5001", listOf("st-2001"))
        val album = viewModel.albumLiveData.await()!!

        assertEquals("Sports day", album.title)
        assertEquals(listOf("mf-6001"), album.files!!.map { it.id })
        assertEquals("Ethan ran the whole lap.", album.files!![0].taggedComments)
        assertEquals(listOf("Motor Skills Development"), album.files!![0].mediaLearningAreas!!.map { it.name })
    }

    @Test
    fun likingAndUnlikingAPhotoReachesTheServer() {
        // The like collection for mf-6001 is taken from the server store once and read again after
        // each call.
        val likes = PortfolioState.of(server.store).fileLikes.getValue("mf-6001")
        viewModel.likePhoto("mf-6001")
        // The like request is asynchronous, so the test waits for it to land before comparing the
        // exact set.
        awaitUntil { "fm-1001" in likes }
        assertEquals(setOf("fm-1001"), likes.toSet())

        viewModel.unlikePhoto("mf-6001")
        awaitUntil { likes.isEmpty() }
        assertEquals(emptySet<String>(), likes.toSet())
    }
}

/*
 * Tests MomentsViewModel with test preferences and a "/graphql" client on a fresh stub server.
 * select sets selectedStudentList from bare ids before load, and the feed holds only the selected
 * children's files. load publishes to portfoliosLiveInitialData and also stores the feed in
 * preferences; that cache is checked after its own wait. Likes are checked first in the server's
 * PortfolioState, then through a fresh load.
 */
package com.privivio.familyroom.ui.portfolio.moments

import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.portfolio.portfolioClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.PortfolioState
import stubs.server.StubServer
import unnamed.FamilyMemberQuery
import unnamed.GsonProvider
import unnamed.ResourceStatus

/** The moments feed of the selected children, and liking an album from it. */
@RunWith(RobolectricTestRunner::class)
class MomentsViewModelTest {
    private val server = StubServer().start()
    private val preferences = testPreferences()
    private val viewModel = MomentsViewModel_Factory.newInstance(preferences, server.portfolioClient("/graphql"))

    @After
    fun stop() {
        // The view model is built by hand and not through a ViewModelStore, so onCleared is called
        // here.
        viewModel.onCleared()
        server.stop()
    }

    private fun select(vararg ids: String) {
        // Each Student2 is built by Gson with typename Student and the given id only.
        viewModel.selectedStudentList = ids.map {
            GsonProvider.gson().fromJson("""{"typename":"Student","id":"$it"}""", FamilyMemberQuery.Student2::class.java)
        }
    }

    @Test
    fun feedShowsTheSelectedChildsFilesNewestAlbumFirstAndIsCached() {
        select("st-2002")
        viewModel.load()
        val feed = viewModel.portfoliosLiveInitialData.awaitResult()

        assertEquals(ResourceStatus.SUCCESS, feed.status)
        assertEquals(listOf("Sports day", "Art corner"), feed.data!!.map { it.album?.title })
        // With only st-2002 selected, the newest album lists just that child's file, mf-6002.
        assertEquals(listOf("mf-6002"), feed.data!![0].files!!.map { it.id })
        // The cache may be written after the LiveData result, hence a separate wait before the
        // size check.
        awaitUntil { preferences.getPortfolio()?.size == 2 }
        assertEquals(2, preferences.getPortfolio()?.size)
    }

    @Test
    fun likingAndUnlikingAnAlbumReachesTheServer() {
        val likes = PortfolioState.of(server.store).albumLikes
        viewModel.likeAlbum("al-5002")
        viewModel.unlikeAlbum("al-5001")
        // Both calls are sent without waiting, so the test waits until both changes show in the
        // server's like sets.
        awaitUntil { "fm-1001" in likes.getValue("al-5002") && "fm-1001" !in likes.getValue("al-5001") }

        select("st-2001", "st-2002")
        viewModel.load()
        val feed = viewModel.portfoliosLiveInitialData.awaitResult().data!!.associateBy { it.album?.id }
        // The reload mirrors the server: al-5002 is marked liked and al-5001 is back to zero
        // likes.
        assertTrue(feed.getValue("al-5002").album!!.hasLiked!!)
        assertEquals(0, feed.getValue("al-5001").album!!.likeCount)
    }
}

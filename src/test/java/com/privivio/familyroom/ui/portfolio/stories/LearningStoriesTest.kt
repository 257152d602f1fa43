/*
 * Drives the portfolio view models against a StubServer through the client for its "/six" path.
 * The tests cover the learning stories list, likes, learning-area and date filters, story details
 * with comments, PDF export and the family-likes list, plus one run through the signed-in app's
 * screens. JUnit builds a new instance for each test, so each test gets its own running server,
 * stories view model and detail view model. Tests that need other data edit the server's
 * PortfolioState directly before loading. Results are read by awaiting LiveData values with the
 * shared await helpers.
 */
package com.privivio.familyroom.ui.portfolio.stories

import com.privivio.familyroom.await
import android.widget.ImageButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.shownViews
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.ui.portfolio.portfolioClient
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel_Factory
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel_MembersInjector
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.BlockType
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.commentList
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.parentComments
import com.privivio.familyroom.ui.portfolio.stories.details.filter.FilterViewModel_Factory
import com.privivio.familyroom.ui.portfolio.stories.familylike.FamilyLikeViewModel_Factory
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.PortfolioState
import stubs.server.StubServer
import unnamed.GsonProvider
import unnamed.ResourceStatus

/** Learning stories list, likes, filter, detail with comments, new comment, PDF export, who liked; a story with
 *  no likes liked and unliked in its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class LearningStoriesTest {
    /**
     * Started as the instance is built, so each test talks to its own server; stop() shuts it down
     * afterwards.
     */
    private val server = StubServer().start()
    /**
     * Every view model in this class, including the filter and family-likes ones built inside
     * tests, is given this one client.
     */
    private val sixAPI = server.portfolioClient("/six")
    /**
     * Stories are requested for organisation 3001; ids 7001 and 7002 in the assertions are the
     * stories the server returns for it.
     */
    private val stories = StoriesViewModel_Factory.newInstance(sixAPI).apply { organisationIds = listOf(3001) }
    /**
     * Only the client goes through the generated factory, so the Gson field is set by hand through
     * the members injector, as no injection graph runs here.
     */
    private val detail = StoryDetailViewModel_Factory.newInstance(sixAPI).also {
        StoryDetailViewModel_MembersInjector.injectGson(it, GsonProvider.gson())
    }

    @After
    fun stop() {
        // Clears APIConfig.SERVER_PROPERTY so that a value set during this test does not carry
        // into the next one.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun loadStories(): List<BindingStoryItem> {
        // Nulls the LiveData first so the await below can only be met by the refreshed result, not
        // by the list from an earlier load.
        stories.littleStoriesLiveData.value = null
        stories.getLittleStories(refresh = true)
        // The data is a pair whose first part is the story list; the !! make a missing list fail
        // the test at once.
        return stories.littleStoriesLiveData.awaitResult().data!!.first!!
    }

    @Test
    fun storiesOfTheChildrensSchoolsNewestFirstWithTheirBlocks() {
        val list = loadStories()

        // 7001 comes before 7002, and the first story has header, paragraph and image blocks and
        // one like, not from this member.
        assertEquals(listOf(7001, 7002), list.map { it.id })
        assertEquals(listOf(BlockType.HEADER, BlockType.PARAGRAPH, BlockType.IMAGE), list[0].content!!.map { it.type })
        assertEquals(1, list[0].likeCount)
        assertEquals(false, list[0].hasLiked)
    }

    @Test
    fun aStoryWithAChecklistBlockStillLoadsWithItsOtherBlocks() {
        // Adds a List block styled as a checklist to story 7002 in the server's store before the
        // first load, so no LiveData reset is needed.
        @Suppress("UNCHECKED_CAST")
        val blocks = PortfolioState.of(server.store).stories.first { it.id == 7002 }.content!!["blocks"] as MutableList<Any?>
        blocks += mapOf("id" to "c2", "type" to "List", "data" to mapOf("style" to "checklist", "items" to listOf("Brushes")))

        stories.getLittleStories(refresh = true)
        val loaded = stories.littleStoriesLiveData.awaitResult()

        assertEquals(ResourceStatus.SUCCESS, loaded.status)
        assertEquals(listOf(7001, 7002), loaded.data!!.first!!.map { it.id })
        // Story 7002 keeps only its paragraph block: the checklist block is left out, and the load
        // still succeeds.
        assertEquals(listOf(BlockType.PARAGRAPH), loaded.data!!.first!!.last().content!!.map { it.type })
    }

    @Test
    fun likeThenUnlikeAStory() {
        // Likes as family member fm-1001; the response echoes the story id as a string.
        stories.likeStory(7002, "fm-1001", unlike = false)
        assertEquals("7002", stories.likeStoryLiveData.awaitResult().data!!.likeStory!!.id)
        assertTrue(loadStories().first { it.id == 7002 }.hasLiked!!)

        stories.likeStory(7002, "fm-1001", unlike = true)
        val unliked = stories.likeStoryLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, unliked.status)
        // Unliking succeeds with a null likeStory, and the count is back to 0, so 7002 had no
        // likes before this test.
        assertNull(unliked.data!!.likeStory)
        assertEquals(0, loadStories().first { it.id == 7002 }.likeCount)
    }

    @Test
    fun aStoryWithNoLikesIsLikedAndUnlikedInItsDetail() {
        // Runs the app signed in against the server, opens Portfolio from the bottom navigation,
        // then Learning stories, then the story titled Leaf painting.
        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.portfolioFragment
        tapText(main, main.getString(R.string.learning_stories))
        tapText(main, "Leaf painting")
        // Waiting for "0 likes" makes sure the detail has loaded before the like button is looked
        // up.
        awaitText(main, "0 likes")
        // single fails if the like button is not shown or is shown more than once.
        val like = shownViews(main.window.decorView, ImageButton::class.java).single { it.id == R.id.imgBtnStoryDetailLike }

        like.performClick()
        assertNotNull(awaitText(main, "1 like"))
        // The tap reached the server: story 7002's likes now hold only fm-1001.
        assertEquals(listOf("fm-1001"), PortfolioState.of(server.store).storyLikes.getValue(7002))
        like.performClick()
        assertNotNull(awaitText(main, "0 likes"))
    }

    @Test
    fun filterByLearningAreaAndByDateRange() {
        // The filter view model lists the learning areas on its own; the server offers six.
        val filter = FilterViewModel_Factory.newInstance(sixAPI)
        filter.loadLearningAreas()
        assertEquals(6, filter.learningAreasLiveData.awaitResult().data!!.size)

        // Only story 7002 has this learning area.
        stories.learningAreas.add("Aesthetics and Creative Expression")
        assertEquals(listOf(7002), loadStories().map { it.id })

        // The areas are cleared so that only the date range filters; June 2025 holds only story
        // 7001.
        stories.learningAreas.clear()
        // Locale.US keeps the parse independent of the machine's locale.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        stories.startDate = day.parse("2025-06-01")
        stories.endDate = day.parse("2025-06-30")
        assertEquals(listOf(7001), loadStories().map { it.id })
    }

    @Test
    fun storyDetailWithVisibleCommentsAndTheirAuthors() {
        detail.load(7001, false)
        // The detail result pairs the story with its comment data.
        val (story, comments) = detail.storyDetailLiveData.awaitResult().data!!

        assertEquals("Counting shells", story!!.littleStory!!.title)
        assertEquals(listOf("Numeracy", "Discovery of the World"), story.littleStory!!.tags)
        assertEquals(true, story.littleStory!!.commentEnabled)
        val items = comments.commentData!!.commentList()!!.comments()
        // Only fm-1001's comment is visible.
        assertEquals(listOf("fm-1001"), items.map { it.userId })
        // Author names come from parentData and are matched to comments by u_id.
        assertEquals("Jane Tan", comments.parentData!!.parentComments()!!.first { it.u_id == "fm-1001" }.name)
    }

    @Test
    fun addedCommentIsAnEditorJsParagraphAndTheStoryReloads() {
        // The quotes check that the text comes back unchanged inside the stored block.
        detail.addNewComment(7001, "So \"proud\" of him")
        // Waits for success with two comments, the old one and the new one, so the reload after
        // posting is seen rather than an earlier value.
        val reloaded = detail.storyDetailLiveData.await {
            it?.status == ResourceStatus.SUCCESS && it.data?.second?.commentData?.commentList()?.comments()?.size == 2
        }!!
        @Suppress("UNCHECKED_CAST")
        val blocks = (reloaded.data!!.second.commentData!!.commentList()!!.comments()[1].content as Map<String, Any?>)["blocks"] as List<Map<String, Any?>>
        assertEquals("paragraph", blocks[0]["type"])
        assertEquals("So \"proud\" of him", (blocks[0]["data"] as Map<*, *>)["text"])

        // a comment that cannot be sent is reported, for the screen to show
        server.stop()
        // With the server stopped the post fails, and the LiveData carries ERROR.
        detail.addNewComment(7001, "Well done")
        assertEquals(ResourceStatus.ERROR, detail.storyDetailLiveData.await { it?.status == ResourceStatus.ERROR }?.status)
    }

    @Test
    fun exportPdfIsRequested() {
        detail.printPDF(7001)
        // Only the success flag of the server's printPdf response is checked; no file is read.
        assertEquals(true, detail.printPDFLiveData.awaitResult().data!!.printPdf!!.success)
    }

    @Test
    fun whoLikedListsTheFamiliesNotTheTeachers() {
        // Story 7001 already had one like from someone else. After fm-1001 is added, the list
        // names only Jane Tan, so the earlier like is not listed among the families.
        PortfolioState.of(server.store).storyLikes.getValue(7001).add("fm-1001")
        val likes = FamilyLikeViewModel_Factory.newInstance(sixAPI)
        likes.load(7001)
        assertEquals(listOf("Jane Tan"), likes.familyLikesLiveData.awaitResult().data!!.map { it.name })
    }
}

/*
 * Sends feedback through the view model to a StubServer, then reads the record stored by the
 * server's extra resolvers through MoreResolvers.state, so the test checks exactly the fields the
 * server received.
 */
package com.privivio.familyroom.ui.support.feedback

import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.signedInClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MoreResolvers
import stubs.server.StubServer
import unnamed.FeedbackCategory
import unnamed.ResourceStatus

/** The app feedback (stars, categories, note) reaches the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun feedbackIsSentWithItsRatingCategoriesAndNote() {
        val viewModel = FeedbackViewModel_Factory.newInstance(server.signedInClient())

        // The last two strings are passed as given and are not checked here.
        viewModel.createFeedback(4, "Love the photos", listOf(FeedbackCategory.TOO_SLOW, FeedbackCategory.USEFUL_FEATURES), "Pixel 8", "3.20.233")

        assertEquals(ResourceStatus.SUCCESS, viewModel.createFeedbackLiveData.awaitResult().status)
        // single() also fails if more than one feedback was stored.
        val sent = MoreResolvers.state(server.store).feedbacks.single()
        assertEquals(4, sent["overallRating"])
        // Categories arrive as their enum names in the order sent; toString makes the comparison
        // independent of the stored element type.
        assertEquals(listOf("TOO_SLOW", "USEFUL_FEATURES"), (sent["feedbackItems"] as List<*>).map { it.toString() })
        assertEquals("Love the photos", sent["note"])
    }
}

/*
 * Tests the new inbox's screens against a stub server. Some drive whole activities under
 * Robolectric, and others build view models through their generated factories with signed-in
 * "/graphql" or "/six" clients. Screen tests start a signed-in main activity, switch the bottom
 * navigation to the inbox, and tap text or click views, idling the main looper so that posted work
 * runs before anything is checked. View-model tests call a load or search method and wait on its
 * result LiveData. The unread-count test reads holders reached without an instance, so it clears
 * them before loading.
 */
package com.privivio.familyroom.ui.newinbox

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.sixAdapters
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.inbox.ResponseStatus
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import com.privivio.familyroom.ui.newinbox.broadcast.BroadcastViewModel_Factory
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchFragment
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchViewModel_Factory
import com.privivio.familyroom.ui.newinbox.survey.SurveyViewModel_Factory
import com.privivio.familyroom.ui.portfolio.stories.details.settings.NewInboxSearchMonthRangeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.YearMonth
import stubs.server.StubServer
import unnamed.LiveDataHolder
import unnamed.NotificationSubscription
import unnamed.ResourceStatus
import unnamed.SurveyUnreadState
import unnamed.responseStatus

/** Jobs J2-J5: the new inbox's unread badges, broadcast list, survey list and conversation search (a result opens its
 *  conversation); a broadcast opened from the list shows its queued reply as sending. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class NewInboxTest {
    /**
     * A fresh stub server for each test instance, stopped in stopServer after every test.
     */
    private val server = StubServer().start()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stopServer() {
        // Clears the server system property before stopping, so nothing set for this test outlives
        // it.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun aQueuedReplyOfABroadcastOpenedFromTheListShowsAsSending() {
        val main = server.startSignedIn()
        // Switching the selected bottom-navigation item is what brings up the inbox fragment.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.inboxFragment
        tapText(main, main.getString(R.string.broadcasts))
        tapText(main, "Term 3 excursion to the zoo")
        // Robolectric records the started activity instead of launching it, so the test builds
        // CommunicationActivity itself from the recorded intent.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) // the reply stays queued
        val broadcast = Robolectric.buildActivity(CommunicationActivity::class.java, opened).setup().get()

        tapText(broadcast, "Yes, Ethan will join")

        // awaitText waits for the "Sending..." label to appear rather than checking once.
        assertNotNull(awaitText(broadcast, "Sending..."))
    }

    @Test
    fun theTabsShowTheUnreadInboxAndSurveyCounts() {
        val viewModel = NewInboxViewModel_Factory.newInstance(
            testPreferences(), context, server.signedInClient("/graphql"), NotificationSubscription(), server.signedInClient("/six", adapters = sixAdapters)
        )

        // These holders are reached without an instance and can keep values from earlier work.
        // Setting them to null lets the wait below tell a fresh result from a stale one.
        LiveDataHolder.inboxUnreadCountLiveData().value = null
        SurveyUnreadState.liveData().value = null

        viewModel.loadUnreadCounts()

        // The two counts arrive separately, so the test waits until both holders have a value.
        awaitUntil { LiveDataHolder.inboxUnreadCountLiveData().value != null && SurveyUnreadState.liveData().value != null }
        assertEquals(2, LiveDataHolder.inboxUnreadCountLiveData().value?.data)
        assertEquals(1, SurveyUnreadState.liveData().value?.data?.surveyUnreadCount)
    }

    @Test
    fun theBroadcastListShowsTheSelectedChildsBroadcastsNewestFirstWithTheirReplyState() {
        val viewModel = BroadcastViewModel_Factory.newInstance(testPreferences(), context, server.signedInClient("/graphql"), NotificationSubscription())
        // Limits the list to this one student's broadcasts.
        viewModel.singleSelectedStudent = "st-2001"

        viewModel.broadcasts()

        val broadcasts = viewModel.broadcastLiveData.awaitResult().data!!.map { it.broadcast!!.content!!.broadcast!! }
        // The newer broadcast is expected first, and each one's response status is read from the
        // same item.
        assertEquals(listOf("Term 3 excursion to the zoo", "Sports day"), broadcasts.map { it.subject })
        assertEquals(listOf(ResponseStatus.UNANSWERED, ResponseStatus.ANSWERED), broadcasts.map { it.responseStatus() })
        assertEquals(true, viewModel.hasAllItems)
    }

    @Test
    fun theSurveyListShowsEachSurveysAuthorAndStatus() {
        val viewModel = SurveyViewModel_Factory.newInstance(testPreferences(), context, NotificationSubscription(), server.signedInClient("/six", adapters = sixAdapters))

        viewModel.surveys()

        // The !! fails if any list entry has no survey.
        val surveys = viewModel.surveysLiveData.awaitResult().data!!.map { it.survey!! }
        assertEquals(listOf("sv-6001", "sv-6002"), surveys.map { it.surveyCode })
        assertEquals(listOf("Ms. Lim Hui Min", "Ms. Lim Hui Min"), surveys.map { it.userInfo?.name })
        // 3: open and due later; 4: submitted
        assertEquals(listOf(3, 4), surveys.map { it.surveyStatus })
    }

    @Test
    fun theSearchFindsConversationsByTextUnreadStateAndMonth() {
        val viewModel = NewInboxSearchViewModel_Factory.newInstance(server.signedInClient("/six", adapters = sixAdapters))

        // The arguments are a search text, an unread-only flag and a from/to month range. Each
        // search replaces the previous result in the same LiveData.
        viewModel.search("spare clothes", false, "", "")
        val byText = viewModel.conversationSearchLiveData.awaitResult().data!!
        assertEquals(listOf("cv-7001"), byText.map { it.conversation?.id })
        // A conversation found by text is expected not to reset its badge.
        assertEquals(false, byText.single().resetBadge)

        viewModel.search("", true, "", "")
        assertEquals(listOf("cv-7001"), viewModel.conversationSearchLiveData.awaitResult().data!!.map { it.conversation?.id })

        // Giving the same month as both bounds limits results to that single month.
        viewModel.search("", false, "2026-11", "2026-11")
        val result = viewModel.conversationSearchLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        assertEquals(listOf("cv-7002"), result.data!!.map { it.conversation?.id })
    }

    @Test
    fun inFebruaryTheMonthRangeSheetAppliesDecemberToJanuaryAcrossTheYearEnd() {
        // The main activity is cast to FragmentActivity so its fragments can be reached.
        val main = server.startSignedIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.inboxFragment
        // Idling runs the tab switch's fragment work before the search button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<ImageButton>(R.id.imageButtonSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the search fragment among the injection targets. single() fails if there is none
        // or more than one.
        val search = AppStart.injectionTargets(main).filterIsInstance<NewInboxSearchFragment>().single()
        // Fixing currentMonth at February makes the default range independent of the clock. The
        // range is expected to run from December to January, crossing the year end.
        val sheet = NewInboxSearchMonthRangeFragment().apply { currentMonth = YearMonth.of(2025, 2) }
        sheet.show(search.childFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Applies the default range without changing it.
        sheet.requireView().findViewById<TextView>(R.id.tvApply).performClick()

        assertNotNull(awaitText(main, "December 2024 - January 2025"))
        // The from-month is zero-padded and the to-month is not, exactly as asserted.
        assertEquals("2024-12" to "2025-1", search.dateFilterFromMonth to search.dateFilterToMonth)

        // opened from its button, the sheet is made again when the screen is rotated
        main.findViewById<Button>(R.id.btnMonthRange).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating while the sheet is open checks that the sheet rebuilds without a crash.
        // Afterwards the old activity instance is destroyed.
        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isDestroyed)
    }

    @Test
    fun aSearchResultOpensItsConversationReadingNewestLast() {
        val viewModel = NewInboxSearchViewModel_Factory.newInstance(server.signedInClient("/six", adapters = sixAdapters))
        // Searches first so the conversation is opened from a real result object.
        viewModel.search("spare clothes", false, "", "")
        val result = viewModel.conversationSearchLiveData.awaitResult().data!!.single()
        // Signs the app in so the conversation screen can load its messages.
        server.signInApp()

        val screen = Robolectric.buildActivity(CommunicationActivity::class.java, CommunicationActivity.getIntent(context, result)).setup().get()

        // Waits until the later message has rendered before reading the screen's texts.
        awaitUntil { "Packed in her bag today." in AppStart.texts(screen) }
        val texts = AppStart.texts(screen)
        assertEquals("Spare clothes for Chloe", screen.findViewById<TextView>(R.id.textViewConversationSubject).text.toString())
        // The earlier message must appear before the later one, so the conversation reads with the
        // newest last.
        assertTrue(texts.indexOf("Could you send Chloe's spare clothes home?") < texts.indexOf("Packed in her bag today."))
    }
}

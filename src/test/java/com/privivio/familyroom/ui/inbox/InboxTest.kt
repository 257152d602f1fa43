package com.privivio.familyroom.ui.inbox

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.sixAdapters
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import stubs.server.InboxConversationResolvers
import stubs.server.StubServer
import unnamed.NotificationSubscription
import unnamed.ResourceStatus

/** Job J1: the inbox list of conversations and moments, kept when its tab is left and chosen again, its badges lowered as
 *  they are read; J12: the seeded medical instruction opened from it and cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class InboxTest {
    private val server = StubServer().start()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stopServer() {
        // System properties are JVM-wide and outlive this instance. Clearing the server property
        // keeps the next test from reaching this stopped server.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun theInboxListsTheMembersConversationsAndMomentsLatestFirstWithUnreadCounts() {
        val preferences = testPreferences()
        // The factory takes no second API client, so the one for the "/six" path is injected
        // afterwards through the members injector.
        val viewModel = InboxViewModel_Factory.newInstance(preferences, context, server.signedInClient("/graphql"), NotificationSubscription())
        InboxViewModel_MembersInjector.injectSixAPI(viewModel, server.signedInClient("/six", adapters = sixAdapters))

        viewModel.refresh()

        val result = viewModel.inboxLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val holders = result.data!!
        // Rows are newest first. The null id is the moment, which sits between the conversations.
        assertEquals(listOf("cv-7101", "cv-7001", null, "cv-7002"), holders.map { it.conversation?.id })
        assertEquals(1, holders[1].conversation?.unreadCount)
        assertEquals("Ethan loved painting today!", holders[2].moment?.body)
        assertEquals("mo-8001", viewModel.momentItem(holders[2].moment!!)?.id)
        assertTrue(viewModel.hasAllItems)
        // All four rows are cached in preferences, not only the conversations.
        assertEquals(4, preferences.getInbox()?.size)
    }

    @Test
    fun switchingTheInboxTabsBackKeepsTheConversationsAndTheirBadge() {
        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.inboxFragment
        // The Conversations tab is left for the other two and then chosen again. This is what must
        // keep its list and badge.
        listOf(R.string.conversations, R.string.broadcasts, R.string.surveys, R.string.conversations).forEach { tapText(main, main.getString(it)) }

        assertNotNull(awaitText(main, "Packed in her bag today."))
        // Wall-clock deadline, 500 ms from now.
        val settled = System.currentTimeMillis() + 500 // a second page loaded meanwhile would have replaced the list by now
        // Idle the main looper in 20 ms steps until the deadline passes, so late results are
        // applied before the checks.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); System.currentTimeMillis() > settled }
        assertTrue("Packed in her bag today." in AppStart.texts(main))
        assertEquals(2, main.findViewById<TabLayout>(R.id.tabLayoutNewInbox).getTabAt(0)?.badge?.number) // the seeded unread count

        // reading the unread conversation, then the moment, lowers the Conversations and the Inbox badges, to none
        val inbox = InboxConversationResolvers.data(server.store)
        // The badge is looked up once, and the same object is read after each row is opened.
        val inboxBadge = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).getBadge(R.id.inboxFragment)!!
        // Each triple holds the row's text, the badge count expected after reading it, and a check
        // that the server recorded the read.
        listOf(
            Triple("Packed in her bag today.", 1) { "fm-1001" in inbox.conversations.first { it.id == "cv-7001" }.messages.last().readBy },
            Triple("Ethan loved painting today!", 0) { inbox.moments.single().viewed }
        ).forEach { (row, unread, read) ->
            tapText(main, row)
            // The row starts its screen for a result. The test builds that activity itself and
            // hands its result back to the inbox.
            val opened = shadowOf(main).nextStartedActivityForResult
            val detail = Robolectric.buildActivity(CommunicationActivity::class.java, opened.intent).setup().get()
            awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read() }
            detail.onBackPressed()
            shadowOf(main).receiveResult(opened.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
            // A hidden badge counts as 0, so the last step ends with no badge shown.
            awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (inboxBadge.takeIf { it.isVisible }?.number ?: 0) == unread }
            assertEquals(unread, main.findViewById<TabLayout>(R.id.tabLayoutNewInbox).getTabAt(0)?.badge?.number ?: 0)
        }
    }

    @Test
    fun theSeededMedicineConversationShowsItsMedicineAndACancelFromItIsStored() {
        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.inboxFragment
        // The row is found by the text of its date.
        tapText(main, "2 Dec 2026") // its row
        val detail = Robolectric.buildActivity(CommunicationActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()

        assertNotNull(awaitText(detail, "Cough syrup"))
        tapText(detail, detail.getString(R.string.cancel_this_instruction))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextRemarks).setText("He is well again")
        dialog.findViewById<View>(R.id.buttonApproveReject).performClick()

        val conversation = InboxConversationResolvers.data(server.store).conversations.first { it.id == "cv-7101" }
        // The cancel request is appended to the conversation as its second message.
        awaitUntil { conversation.messages.size == 2 }
        assertEquals("MEDICAL_CANCEL_REQUEST", conversation.messages.last().messageType)
        // Only the ending is checked: the typed remarks close the message body.
        assertTrue(conversation.messages.last().body!!.endsWith("He is well again"))
    }
}

package com.privivio.familyroom.ui.inbox

import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.sixAdapters
import com.privivio.familyroom.testPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import unnamed.NotificationSubscription
import unnamed.ResourceStatus

/** Job J1: the inbox list of conversations and moments. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private val server = StubServer().start()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theInboxListsTheMembersConversationsAndMomentsLatestFirstWithUnreadCounts() {
        val preferences = testPreferences()
        val viewModel = InboxViewModel_Factory.newInstance(preferences, context, server.signedInClient("/graphql"), NotificationSubscription())
        InboxViewModel_MembersInjector.injectSixAPI(viewModel, server.signedInClient("/six", adapters = sixAdapters))

        viewModel.refresh()

        val result = viewModel.inboxLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val holders = result.data!!
        assertEquals(listOf("cv-7001", null, "cv-7002"), holders.map { it.conversation?.id })
        assertEquals(1, holders[0].conversation?.unreadCount)
        assertEquals("Ethan loved painting today!", holders[1].moment?.body)
        assertEquals("mo-8001", viewModel.momentItem(holders[1].moment!!)?.id)
        assertTrue(viewModel.hasAllItems)
        assertEquals(3, preferences.getInbox()?.size)
    }
}

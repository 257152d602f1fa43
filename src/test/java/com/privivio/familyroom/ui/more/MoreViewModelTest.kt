/*
 * Tests two More-tab view models against a StubServer: the banner load, which must also save the
 * banner to preferences, and switchBack, which turns the landing page off both on the server and
 * in the stored family member. A third test uses a client without sign-in, so the server refuses,
 * and checks that neither side changed.
 */
package com.privivio.familyroom.ui.more

import com.apollographql.apollo.ApolloClient
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import unnamed.GsonProvider
import unnamed.ResourceStatus

/** The More tab's special banner, and switching the landing page back. */
@RunWith(RobolectricTestRunner::class)
class MoreViewModelTest {
    private val server = StubServer().start()
    private val preferences = testPreferences()
    private val apollo = server.signedInClient()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSpecialBannerIsShownAndKept() {
        // The same client fills both Apollo parameters of the factory.
        val viewModel = MoreViewModel_Factory.newInstance(preferences, apollo, apollo)

        viewModel.getUsersBanner()

        val banner = viewModel.userBannerLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, banner.status)
        assertTrue(banner.data!!.banners.single().contains("teachers-day"))
        // Equality with the stored value shows that the loaded banner is also persisted.
        assertEquals(banner.data, preferences.specialBanner)
    }

    @Test
    fun switchingBackTurnsTheLandingPageOffAndStoresTheMember() {
        // Seeds the stored member with the landing page on, so switchBack has a value to turn off.
        preferences.updateFamilyMember("""{"id":"fm-1001","enableLandingPage":true}""")
        val viewModel = SwitchNowViewModel_Factory.newInstance(preferences, apollo, GsonProvider.gson())

        viewModel.switchBack()

        assertEquals(ResourceStatus.SUCCESS, viewModel.updateFamilyMemberSingleLiveData.awaitResult().status)
        assertFalse(server.store.member("fm-1001")!!.enableLandingPage!!)
        assertEquals(false, preferences.familyMember!!.enableLandingPage)
    }

    @Test
    fun switchingBackFailsAndKeepsTheStoredMemberWhenTheServerRefuses() {
        preferences.updateFamilyMember("""{"id":"fm-1001","enableLandingPage":true}""")
        // Built without sign-in, so the update reaches the server unauthenticated and is refused.
        val anonymous = ApolloClient.builder().serverUrl("${server.url}/graphql").build()
        val viewModel = SwitchNowViewModel_Factory.newInstance(preferences, anonymous, GsonProvider.gson())

        viewModel.switchBack()

        assertEquals(ResourceStatus.ERROR, viewModel.updateFamilyMemberSingleLiveData.awaitResult().status)
        // The stored member keeps its old value when the call fails.
        assertEquals(true, preferences.familyMember!!.enableLandingPage)
        assertTrue(server.store.member("fm-1001")!!.enableLandingPage!!)
    }
}

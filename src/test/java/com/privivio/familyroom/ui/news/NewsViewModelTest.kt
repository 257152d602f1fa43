/*
 * Drives NewsViewModel against a fresh StubServer and checks what it publishes: the first timeline
 * page through userTimelineLiveData and the lists it fills, a load-more past the seeded items, and
 * the banner date check. The view model is built through its generated factory. It gets
 * preferences already holding member fm-1001, a "/six" client with sixAdapters and a "/graphql"
 * client. After each asynchronous call, awaitResult pumps the main looper until a settled Resource
 * appears.
 */
package com.privivio.familyroom.ui.news

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.sixAdapters
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.FamilyMemberQuery
import unnamed.GsonProvider
import unnamed.Resource
import unnamed.ResourceStatus

/** The news feed loads the family member's timeline (newest first), the people it names and the special banner. */
@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {
    private val server = StubServer().start()
    private val gson = GsonProvider.gson()
    /**
     * The member is stored here, before viewModel below is built, because property initialisers
     * run top to bottom; the JSON carries only the typename and the id.
     */
    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext(), gson).apply {
        setFamilyMember(gson.fromJson("""{"typename":"FamilyMember","id":"fm-1001"}""", FamilyMemberQuery.FamilyMember::class.java))
    }

    /**
     * Parses with the UTC zone, so the expected createdAt is the same on any machine's time zone.
     */
    private fun utc() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private val viewModel = NewsViewModel_Factory.newInstance(preferences, server.signedInClient("/six", adapters = sixAdapters), server.signedInClient("/graphql"), gson)

    @After
    fun stopServer() = server.stop()

    /**
     * Polls every 20 ms and idles the main looper so posted LiveData updates land. It stops once
     * the value is non-null, is not the very instance passed as previous and is not LOADING, or
     * after 10 s. On timeout it returns whatever value is there.
     */
    private fun <T> LiveData<Resource<T>>.awaitResult(previous: Resource<T>? = null): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while ((value == null || value === previous || value?.status == ResourceStatus.LOADING) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Throws here if nothing at all was posted within the deadline.
        return value!!
    }

    @Test
    fun theTimelineComesNewestFirstWithItsChildrenAndTheSpecialBanner() {
        viewModel.userTimeline()

        val result = viewModel.userTimelineLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        assertEquals(1, viewModel.page)
        assertEquals(
            listOf("checkIn", "portfolio", "everydayHealth", "event", "fees", "bulletin"),
            viewModel.userTimelineList.map { it.type }
        )
        assertEquals(utc().parse("2024-11-30T00:45:00"), viewModel.userTimelineList.first().createdAt)
        assertEquals(setOf("st-2001", "st-2002"), viewModel.fourUsersList.mapNotNull { it.childId }.toSet())
        assertEquals(
            listOf("teachers-day"),
            preferences.getSpecialBanner()?.items?.map { gson.fromJson(it, SpecialBannerData::class.java).name }
        )
    }

    @Test
    fun loadMorePastTheLastItemAsksToTryAgain() {
        viewModel.userTimeline()
        val first = viewModel.userTimelineLiveData.awaitResult()

        viewModel.userTimeline(loadMore = true, perPage = true)

        // Passing the first result makes the wait skip that same instance, so it returns only a
        // newer value.
        val result = viewModel.userTimelineLiveData.awaitResult(first)
        assertEquals(ResourceStatus.ERROR, result.status)
        assertEquals(NewsViewModel.TRY_AGAIN, result.message)
        // The six items of the first page stay in the list after the failed page.
        assertEquals(6, viewModel.userTimelineList.size)
    }

    @Test
    fun aSpecialBannerShowsOnlyInsideItsDates() {
        assertTrue(viewModel.isBannerAndPopUpValidForShow("2000-01-01", "2999-12-31"))
        assertFalse(viewModel.isBannerAndPopUpValidForShow("2000-01-01", "2000-12-31"))
        // A missing start date is never showable, even with an end far in the future.
        assertFalse(viewModel.isBannerAndPopUpValidForShow(null, "2999-12-31"))
    }
}

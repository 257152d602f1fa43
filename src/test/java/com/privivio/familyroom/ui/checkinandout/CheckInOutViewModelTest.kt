/*
 * Checks CheckInOutViewModel against the StubServer's /graphql API while signed in as the seeded
 * member fm-1001. load fills checkIns with the children's attendance days, newest first, and
 * loadById fills checkIn with the requested records. The Apollo client sends a bearer token for a
 * session opened directly in the server's store. Each test polls the LiveData, idling the main
 * looper, until it holds a value that is not LOADING.
 */
package com.privivio.familyroom.ui.checkinandout

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.privivio.familyroom.data.preferences.AppPreferences
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.GsonProvider
import unnamed.Resource
import unnamed.ResourceStatus

/** The check-in/out history, newest first, and one record opened from the news (target id). */
@RunWith(RobolectricTestRunner::class)
class CheckInOutViewModelTest {
    private val server = StubServer().start()
    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext(), GsonProvider.gson())
    /**
     * The session is opened when the test instance is built, before the ViewModel exists. fm-1001
     * must be in the server's seed data, or the !! throws.
     */
    private val token = server.store.let { it.accessToken(it.openSession(it.member("fm-1001")!!, "device-test", emptyMap())) }
    private val apollo = ApolloClient.builder()
        .serverUrl("${server.url}/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .build()
    private val viewModel = CheckInOutViewModel_Factory.newInstance(preferences, apollo)

    @After
    fun stopServer() = server.stop()

    /**
     * Polls for at most 10 s while the value is null or LOADING, sleeping 20 ms between
     * main-looper idles. A value still LOADING at the deadline is returned as it is, and a null
     * one makes the !! throw.
     */
    private fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while ((value == null || value?.status == ResourceStatus.LOADING) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

    @Test
    fun historyListsTheChildrensDaysNewestFirst() {
        viewModel.load(forceRefresh = true)

        val result = viewModel.checkIns.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val days = result.data!!.map { it.checkIn!! }
        // ar-7004 comes last even though its id is the highest, so the list is not ordered by
        // record id.
        assertEquals(listOf("ar-7003", "ar-7002", "ar-7001", "ar-7004"), days.map { it.attendanceRecordId })
        assertEquals("K2 Rainbow", days.first().classInfo.name)
        assertEquals(545, days.first().duration)
    }

    @Test
    fun aRecordOpenedFromTheNewsShowsItsTemperatures() {
        // Takes a list of record ids; here it holds just the one opened from the news.
        viewModel.loadById(listOf("ar-7002"))

        val result = viewModel.checkIn.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val day = result.data!!.single().checkIn!!
        assertEquals("Chloe Tan", day.student.name)
        assertEquals(listOf("37.6"), day.records.map { it.temperature })
        // TemperatureItem turns the record's temperature text into a Double: "37.6" gives 37.6,
        // within 0.001.
        assertEquals(37.6, TemperatureItem(day.records.single()).temperature!!, 0.001)
    }
}

/*
 * Checks that LoggingInterceptor, placed in the OkHttp client under Apollo, reports how long a
 * GraphQL request took to the app's analytics. The test sends one BannerQuery to the StubServer.
 * It then idles the main looper until the event shows up in the Mixpanel library's events table in
 * the app's database directory, and checks the stored JSON.
 */
package com.privivio.familyroom.data.network

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.App
import com.privivio.familyroom.awaitUntil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import unnamed.BannerQuery

/** Each GraphQL request's time is reported under its operation name (event "endpoint_elapsed_time"). */
@RunWith(RobolectricTestRunner::class)
class LoggingInterceptorTest {
    private val server = StubServer().start()
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.stop()

    /** The events the app's analytics queued for Mixpanel (its own local store). */
    private fun queuedEvents(): String = runCatching {
        // The database is opened read-only. Any failure, such as the file or table not existing
        // yet, gives an empty string, so the waiting loop simply keeps polling.
        SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM events", null).use { c -> buildString { while (c.moveToNext()) append(c.getString(0)) } }
        }
    }.getOrDefault("")

    @Test
    fun aGraphQLRequestIsTimedUnderItsOperationName() {
        val interceptor = LoggingInterceptor_Factory.newInstance(app.analytics)
        val apollo = ApolloClient.builder().serverUrl("${server.url}/graphql")
            .okHttpClient(OkHttpClient.Builder().addInterceptor(interceptor).build()).build()

        // The query's own result or error is ignored; only the timing the interceptor records
        // matters here.
        runCatching { Rx2Apollo.from(apollo.query(BannerQuery())).blockingFirst() }
        awaitUntil { "endpoint_elapsed_time" in queuedEvents() }

        val events = queuedEvents()
        // The regex needs the operation name as a key with a one-decimal number, for example
        // "Banner":"123.4". The whole events text is used as the failure message.
        assertTrue(events, events.contains("\"endpoint_elapsed_time\"") && Regex(""""Banner":"\d+\.\d"""").containsMatchIn(events))
    }
}

// Shared by the tests: a signed-in client on the stand-in server, and waiting for a ViewModel's LiveData.
package com.privivio.familyroom

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.RegionUtils
import com.privivio.familyroom.data.amazon.AmazonConstants
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.ScalarType
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.UserCredentials
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.UploadResolvers
import unnamed.CustomType
import unnamed.CustomTypeAdapters
import unnamed.GsonProvider
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SixCustomType

/**
 * Built on the test application context with the app's own Gson, so tests can seed or read the
 * stored values the code under test uses.
 */
fun testPreferences() = AppPreferences(ApplicationProvider.getApplicationContext(), GsonProvider.gson())

/** The main API's custom scalar adapters, as the app's component registers them. */
val mainAdapters: Map<ScalarType, CustomTypeAdapter<*>> = mapOf(
    CustomType.DATETIME to CustomTypeAdapters.dateWrapperAdapter,
    CustomType.NAIVEDATETIME to CustomTypeAdapters.naiveDateTimeAdapter,
    CustomType.EXNAIVEDATETIME to CustomTypeAdapters.exNaiveDateTimeAdapter
)

/** The "six" API's custom scalar adapters, as the app's component registers them. */
val sixAdapters: Map<ScalarType, CustomTypeAdapter<*>> = mapOf(
    SixCustomType.DATETIME to CustomTypeAdapters.dateWrapperAdapter,
    SixCustomType.DATE to CustomTypeAdapters.dateAdapter,
    SixCustomType.NAIVEDATETIME to CustomTypeAdapters.sixNaiveDateTimeAdapter,
    SixCustomType.TIME to CustomTypeAdapters.timeAdapter
)

/** The "pcf" API's: the six API's without DateTime. */
val pcfAdapters: Map<ScalarType, CustomTypeAdapter<*>> = sixAdapters - SixCustomType.DATETIME

/** The timetable API's custom scalar adapters, as the app's component registers them. */
val timetableAdapters: Map<ScalarType, CustomTypeAdapter<*>> = mapOf(
    SixCustomType.DATE to CustomTypeAdapters.dateAdapter,
    SixCustomType.TIME to CustomTypeAdapters.timeAdapter,
    SixCustomType.NAIVEDATETIME to CustomTypeAdapters.timetableNaiveDateTimeAdapter
)

/** A client of one of the stand-in server's APIs ("/graphql", "/six", ...) signed in as the seeded parent fm-1001,
 *  with the custom scalar [adapters] a query needs. */
@Suppress("UNCHECKED_CAST")
fun StubServer.signedInClient(path: String = "/graphql", memberId: String = "fm-1001", adapters: Map<ScalarType, CustomTypeAdapter<*>> = mainAdapters): ApolloClient {
    val token = store.let { it.accessToken(it.openSession(it.member(memberId)!!, "device-test", emptyMap())) }
    // The token is captured once and added to every request as a bearer header. It is never
    // refreshed for the life of this client.
    return ApolloClient.builder()
        .serverUrl("$url$path")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .apply { adapters.forEach { (type, adapter) -> addCustomTypeAdapter(type, adapter as CustomTypeAdapter<Any>) } }
        .build()
}

/** Points the app's own servers at the stand-in server and stores [memberId]'s credentials, as after signing in
 *  (for screens built with their injected clients; clear [APIConfig.SERVER_PROPERTY] after the test). */
fun StubServer.signInApp(memberId: String = "fm-1001") {
    // A JVM-wide property that stays set until cleared, which is why callers clear it in @After.
    System.setProperty(APIConfig.SERVER_PROPERTY, url)
    pointUploadsHere()
    // Same session path as signedInClient, but the refresh token is stored as well, so the app can
    // renew the access token itself.
    val session = store.openSession(store.member(memberId)!!, "device-test", emptyMap())
    testPreferences().saveUserCredentialsWithTenYearToken(UserCredentials(memberId, store.accessToken(session), session.refreshToken))
}

/** Points the AWS SDK's S3 and Cognito Identity at the stand-in server: the regions file it writes (README). */
fun StubServer.pointUploadsHere() {
    System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", UploadResolvers.regionsFile(store).path)
    RegionUtils.init()
    // the SDK keeps Cognito's credentials in a store that outlives a test's app: an earlier stand-in's are unknown to this one
    CognitoCachingCredentialsProvider(ApplicationProvider.getApplicationContext(), "YOUR_COGNITO_IDENTITY_POOL_ID", AmazonConstants.REGION).clear()
}

/** Runs the main looper until [done] holds (20 s at most). */
fun awaitUntil(done: () -> Boolean) {
    // On timeout the loop returns without failing, so the caller's assertion is what reports the
    // failure.
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        // The sleep lets background work such as network or database calls progress. idle() then
        // runs whatever that work posted to the main looper.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Runs the main looper until [done] holds for the LiveData's value, then returns the value. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    // Returns the value at the deadline even if done never held, so the result may be null or
    // unfinished.
    awaitUntil { done(value) }
    return value
}

/** Waits until the Resource is no longer loading. */
fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> = await { it != null && it.status != ResourceStatus.LOADING }!!

/*
 * Checks NetworkValidator.retrieveValidatedToken against the credentials in AppPreferences. With
 * no credentials, or with a refresh token the server rejects, it returns null and sets logOut on
 * PreferenceSubscription. An unexpired access token is returned unchanged. An expired one is
 * renewed through the StubServer's /auth API and saved. logOut is read only after the main looper
 * has been idled.
 */
package com.privivio.familyroom.data.network

import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import com.privivio.familyroom.data.preferences.UserCredentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.GsonProvider
import unnamed.TokenUtils

@RunWith(RobolectricTestRunner::class)
class NetworkValidatorTest {
    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext(), GsonProvider.gson())
    private val subscription = PreferenceSubscription()
    private val server = StubServer().start()
    private val validator = NetworkValidator(preferences, subscription, ApolloClient.builder().serverUrl("${server.url}/auth").build())

    @After
    fun stopServer() = server.stop()

    /**
     * Builds a three-part JWT whose payload exp is the current time in seconds plus
     * expiresInSeconds; for example, -60 gives a token that expired a minute ago. Each part is
     * URL-safe Base64 without padding or line breaks, and the third part is constant, so only exp
     * differs between calls.
     */
    private fun jwt(expiresInSeconds: Long): String {
        fun encode(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val exp = System.currentTimeMillis() / 1000 + expiresInSeconds
        return "${encode("""{"alg":"HS256","typ":"JWT"}""")}.${encode("""{"sub":"fm-1","exp":$exp}""")}.c2lnbmF0dXJl"
    }

    @Test
    fun withoutCredentialsTheUserIsLoggedOut() {
        assertNull(validator.retrieveValidatedToken())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, subscription.logOut.value)
    }

    @Test
    fun anUnexpiredAccessTokenIsUsedAsItIs() {
        val token = jwt(3600)
        preferences.saveUserCredentialsWithTenYearToken(UserCredentials("parent@school.example", token, "refresh-token"))

        assertEquals(token, validator.retrieveValidatedToken())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndSaved() {
        val member = server.store.member("fm-1001")!!
        // This is a real session in the server's store, so its refresh token is one the /auth API
        // accepts.
        val session = server.store.openSession(member, server.store.issueDeviceId(), emptyMap())
        preferences.saveUserCredentialsWithTenYearToken(UserCredentials("jane.tan@example.com", jwt(-60), session.refreshToken))

        val token = validator.retrieveValidatedToken()

        // The new token is unexpired and has replaced the stored access token, so later calls can
        // use it without another refresh.
        assertFalse(TokenUtils.isExpired(token!!))
        assertEquals(token, preferences.loadUserCredentials().accessToken)
    }

    @Test
    fun anUnknownRefreshTokenLogsTheUserOut() {
        // The expired access token forces a refresh, and the server has no session with this
        // refresh token.
        preferences.saveUserCredentialsWithTenYearToken(UserCredentials("jane.tan@example.com", jwt(-60), "revoked"))

        assertNull(validator.retrieveValidatedToken())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, subscription.logOut.value)
    }
}

/*
 * Exercises the login view model's password, PIN-code and forgot-password flows against a
 * StubServer. Each test checks both the posted Resource and what ended up in AppPreferences. Both
 * the Singapore and China auth APIs are injected with one Apollo client to /auth, so either
 * country path reaches the same store. Every call posts LOADING and then a final Resource, which
 * the local awaitResult polls for. One test first changes the password through the change-password
 * view model, then signs in again with the old and the new password.
 */
package com.privivio.familyroom.ui.login

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.ui.settings.changepassword.ChangePasswordViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.GsonProvider
import unnamed.IdentityType
import unnamed.Resource
import unnamed.ResourceStatus

@RunWith(RobolectricTestRunner::class)
class NewLoginViewModelTest {
    private val server = StubServer().start()
    /**
     * Built on the application context, so the assertions read what the view model actually
     * persisted.
     */
    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext(), GsonProvider.gson())
    private val viewModel = NewLoginViewModel_Factory.newInstance(preferences).also {
        // A client with no sign-in, since these calls are what create the session.
        val auth = ApolloClient.builder().serverUrl("${server.url}/auth").build()
        NewLoginViewModel_MembersInjector.injectSingaporeAuthAPI(it, auth)
        NewLoginViewModel_MembersInjector.injectChinaAuthAPI(it, auth)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls every 20 ms for up to 10 s while the value is LOADING, idling the paused main looper
     * each round so posted results are delivered. A null value also ends the loop and makes !!
     * throw, so a call that posted nothing fails at once.
     */
    private fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (value?.status == ResourceStatus.LOADING && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

    @Test
    fun passwordSignInStoresTheParentsCredentials() {
        viewModel.passwordLogin("jane.tan@example.com", IdentityType.EMAIL, "Sunshine#2025", 65)

        assertEquals(ResourceStatus.SUCCESS, viewModel.passwordLoginLiveData.awaitResult().status)
        assertTrue(preferences.userCredentialsExist())
        // A successful password login stores the long-lived token as well as the credentials.
        assertTrue(preferences.tenYearTokenExists())
        assertEquals("jane.tan@example.com", preferences.loadUserCredentials().email)
        assertEquals(APICountry.SINGAPORE, preferences.apiCountry)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsErrorCode() {
        viewModel.passwordLogin("jane.tan@example.com", IdentityType.EMAIL, "wrong", 65)

        val result = viewModel.passwordLoginLiveData.awaitResult()
        assertEquals(ResourceStatus.ERROR, result.status)
        // The failure message carries the server's code as text, unlike the PIN failure below,
        // whose message is a full sentence.
        assertEquals("401", result.message)
        // A refused login must leave no credentials behind.
        assertFalse(preferences.userCredentialsExist())
    }

    @Test
    fun pinCodeSignInUsesTheCodeSentToThePhone() {
        viewModel.getCode("+6591234567")
        assertEquals(ResourceStatus.SUCCESS, viewModel.getCodeLiveData.awaitResult().status)

        // The PIN is read back from the server store, where getCode kept it under the phone
        // number; getValue throws if nothing was stored.
        viewModel.codeLogin(server.store.pinCodes.getValue("+6591234567"), "+6591234567")

        assertEquals(ResourceStatus.SUCCESS, viewModel.codeLoginLiveData.awaitResult().status)
        assertTrue(preferences.userCredentialsExist())
    }

    @Test
    fun aWrongPinIsAnsweredWithASentence() {
        viewModel.codeLogin(123456, "+6591234567") // no PIN was sent

        val result = viewModel.codeLoginLiveData.awaitResult()
        assertEquals(ResourceStatus.ERROR, result.status)
        assertEquals("The PIN code is wrong or has expired. Please check it or ask for a new one.", result.message)
    }

    @Test
    fun afterAPasswordChangeTheNewPasswordSignsInAndTheOldIsRefused() {
        // This view model gets a signed-in client, because changing the password runs in an
        // existing session.
        val changePassword = ChangePasswordViewModel_Factory.newInstance(preferences, server.signedInClient())
        changePassword.changePassword("Sunshine#2025", "Rainbow#2026")
        assertEquals(ResourceStatus.SUCCESS, changePassword.changePasswordLiveData.awaitResult().status)

        viewModel.passwordLogin("jane.tan@example.com", IdentityType.EMAIL, "Sunshine#2025", 65)
        assertEquals("401", viewModel.passwordLoginLiveData.awaitResult().message)
        // Signing in by phone with the new password shows that the change applies to the account,
        // not only to the email login.
        viewModel.passwordLogin("+6591234567", IdentityType.PHONE, "Rainbow#2026", 65)
        assertEquals(ResourceStatus.SUCCESS, viewModel.passwordLoginLiveData.awaitResult().status)
    }

    @Test
    fun forgotPasswordAnswersForAKnownEmailOnly() {
        viewModel.forgotPassword("jane.tan@example.com")
        assertEquals(ResourceStatus.SUCCESS, viewModel.forgotPasswordLiveData.awaitResult().status)

        // An unknown address yields ERROR, so the flow tells known emails from unknown ones.
        viewModel.forgotPassword("nobody@example.com")
        assertEquals(ResourceStatus.ERROR, viewModel.forgotPasswordLiveData.awaitResult().status)
    }
}

/*
 * Exercises the settings view model and SettingsActivity against a StubServer. The tests cover
 * loading and saving notification switches, what the screen shows when offline, logging out, and
 * changing the password. The view model gets the signed-in client and the test preferences from
 * its generated factory. A second Apollo client on the server's "/auth" path is set through the
 * members injector. Each test stops the server afterwards.
 */
package com.privivio.familyroom.ui.settings

import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.await
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.data.preferences.UserCredentials
import com.privivio.familyroom.shownViews
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.settings.changepassword.ChangePasswordViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import unnamed.ResourceStatus

/** Notification preferences, log out and change password. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val server = StubServer().start()
    private val preferences = testPreferences()
    private val apollo = server.signedInClient()
    private val viewModel = SettingsViewModel_Factory.newInstance(apollo, preferences).also {
        // The auth client is not a factory argument, so it is injected separately, pointed at the
        // server's /auth path.
        SettingsViewModel_MembersInjector.injectAuthAPI(it, ApolloClient.builder().serverUrl("${server.url}/auth").build())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun switchesShowTheStoredPreferencesAndATurnedOffSwitchIsSaved() {
        viewModel.load()
        val loaded = viewModel.settingsLiveData.await()!!
        // In the order portfolio, check-in/out, messages, bulletins, everyday health, only
        // bulletins is stored as off.
        assertEquals(listOf(true, true, true, false, true),
            listOf(loaded.portfolio, loaded.checkInOut, loaded.messages, loaded.bulletins, loaded.everydayHealth))

        // Turning off check-in/out leaves portfolio as it was, so the update changes only the
        // chosen switch.
        viewModel.updateNotification(SettingsPosition.CHILD_CHECK_IN_OUT, false)

        val updated = viewModel.settingsUpdateLiveData.await()!!
        assertEquals(false, updated.checkInOut)
        assertEquals(true, updated.portfolio)
    }

    @Test
    fun offlineTheScreenSaysSoAndAToggledSwitchGoesBackToItsSavedState() {
        SettingsPosition.values().forEach { it.loaded = false; it.updated = false } // the positions outlive a screen
        // Signs the app in before the activity is built, so the screen can load the stored
        // preferences.
        server.signInApp()
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        fun switch() = shownViews(screen.window.decorView, SwitchCompat::class.java).first() // learning journey moments: on
        // Waits until the position has loaded and the switch shows on, then stops the server so
        // the toggle's save fails.
        awaitUntil { SettingsPosition.LEARNING_JOURNEY_MOMENTS.loaded && switch().isChecked }
        server.stop()

        switch().isPressed = true // a tap, which ends with the click
        switch().performClick()
        switch().isPressed = false

        // The failed save shows one toast and re-enables the switch, which stays checked, its
        // saved state.
        awaitUntil { ShadowToast.shownToastCount() == 1 && switch().isEnabled }
        assertTrue(switch().isChecked)

        // opened offline, the screen says that the preferences could not be loaded
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        awaitUntil { ShadowToast.shownToastCount() == 2 }
        // Exactly two toasts: one for the failed save and one for the failed load, with none
        // repeated.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun logOutEndsTheSessionOfTheStoredRefreshToken() {
        // Opens a real session for fm-1001 in the store, so its refresh token can be saved and
        // later checked for removal.
        val session = server.store.openSession(server.store.member("fm-1001")!!, "device-test", emptyMap())
        preferences.saveUserCredentialsWithTenYearToken(UserCredentials("jane.tan@example.com", "token", session.refreshToken))

        viewModel.logOut()

        assertEquals(ResourceStatus.SUCCESS, viewModel.logOutLiveData.awaitResult().status)
        // Logging out removes that session from the store.
        assertNull(server.store.sessions[session.refreshToken])
    }

    @Test
    fun changingThePasswordNeedsTheCurrentOne() {
        val changePassword = ChangePasswordViewModel_Factory.newInstance(preferences, apollo)

        // A wrong current password is refused with ERROR, and the right one, Sunshine#2025,
        // returns true.
        changePassword.changePassword("wrong", "Rainbow#2026")
        val refused = changePassword.changePasswordLiveData.awaitResult()
        assertEquals(ResourceStatus.ERROR, refused.status)

        changePassword.changePassword("Sunshine#2025", "Rainbow#2026")
        assertTrue(changePassword.changePasswordLiveData.awaitResult().data!!)
    }
}

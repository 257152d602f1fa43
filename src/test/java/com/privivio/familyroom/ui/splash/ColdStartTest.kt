/*
 * Starts the app from the launcher through its real Application and Hilt component and checks
 * where routing ends. The server URL reaches the app through a system property. AppStart.run
 * returns the reached activities in order, so the last one is the screen the user lands on. Every
 * reached activity's injection targets must then report no member left uninjected.
 */
package com.privivio.familyroom.ui.splash

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.familyroom.App
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.preferences.UserCredentials
import com.privivio.familyroom.ui.init.InitActivity
import com.privivio.familyroom.ui.login.NewLoginActivity
import com.privivio.familyroom.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Cold start and routing, through the app as joined: App with its Hilt component, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ColdStartTest {
    private val server = StubServer().start().also { System.setProperty(APIConfig.SERVER_PROPERTY, it.url) }
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Collects the injection targets of each reached activity and fails with the names of
     * uninjected members; an empty list means every target was injected.
     */
    private fun assertInjected(reached: List<Activity>) {
        val targets = reached.flatMap { AppStart.injectionTargets(it) }
        assertEquals(emptyList<String>(), targets.flatMap { AppStart.uninjected(it) })
    }

    @Test
    fun withoutStoredCredentialsTheSplashLeadsToTheSignInScreen() {
        val reached = AppStart.run()

        assertEquals(listOf(SplashScreenActivity::class.java, InitActivity::class.java, NewLoginActivity::class.java),
            reached.map { it.javaClass })
        val login = reached.last()
        // isShown also checks the visibility of every ancestor, so each field must be on screen
        // and not merely VISIBLE itself.
        listOf(R.id.editTextEmail, R.id.editTextPassword, R.id.buttonLogin).forEach {
            assertEquals(View.VISIBLE, login.findViewById<View>(it).visibility)
            assertTrue(login.findViewById<View>(it).isShown)
        }
        assertInjected(reached)
    }

    @Test
    fun withStoredCredentialsAndTheTenYearTokenTheSplashLeadsToMain() {
        // A real store session and its access token make the stored credentials valid, so routing
        // skips sign-in.
        val session = server.store.openSession(server.store.member("fm-1001")!!, "device-test", emptyMap())
        app.appPreferences.saveUserCredentialsWithTenYearToken(
            UserCredentials("jane.tan@example.com", server.store.accessToken(session), session.refreshToken)
        )

        val reached = AppStart.run()

        assertEquals(MainActivity::class.java, reached.last().javaClass)
        assertTrue(reached.last().findViewById<BottomNavigationView>(R.id.bottomNavigationView).isShown)
        assertInjected(reached)
    }
}

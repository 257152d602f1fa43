package com.privivio.familyroom.ui.splash

import android.app.Activity
import android.view.View
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.ui.init.InitActivity
import com.privivio.familyroom.ui.login.NewLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 1 (cold start and routing), through the app as joined: App with its Hilt component, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ColdStartTest {
    private val server = StubServer().start().also { System.setProperty(APIConfig.SERVER_PROPERTY, it.url) }

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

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
        listOf(R.id.editTextEmail, R.id.editTextPassword, R.id.buttonLogin).forEach {
            assertEquals(View.VISIBLE, login.findViewById<View>(it).visibility)
            assertTrue(login.findViewById<View>(it).isShown)
        }
        assertInjected(reached)
    }
}

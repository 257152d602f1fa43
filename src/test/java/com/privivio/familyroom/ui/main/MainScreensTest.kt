package com.privivio.familyroom.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.privivio.familyroom.App
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.preferences.UserCredentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Issue 7 job 1 (issue 8 jobs 16, 17 still to come): MainActivity reached from the start, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class MainScreensTest {
    private val server = StubServer().start().also { System.setProperty(APIConfig.SERVER_PROPERTY, it.url) }
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun startSignedIn(): Activity {
        val session = server.store.openSession(server.store.member("fm-1001")!!, "device-test", emptyMap())
        app.appPreferences.saveUserCredentialsWithTenYearToken(
            UserCredentials("jane.tan@example.com", server.store.accessToken(session), session.refreshToken))
        return AppStart.run().last().also { assertEquals(MainActivity::class.java, it.javaClass) }
    }

    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        listOfNotNull(root.takeIf { type.isInstance(it) }?.let(type::cast)) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun thePortfolioTabShowsThePortfolioWithItsTabs() {
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.portfolioFragment
        awaitUntil { views(main.window.decorView, TabLayout::class.java).any { it.isShown && it.tabCount > 0 } }

        val tabs = views(main.window.decorView, TabLayout::class.java).first { it.isShown }
        assertEquals(main.getString(R.string.moments), tabs.getTabAt(0)!!.text.toString())
    }
}

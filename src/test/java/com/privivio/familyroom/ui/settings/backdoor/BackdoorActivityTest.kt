/*
 * Drives the backdoor activity by clicking its controls under Robolectric and checks the effects
 * through the preferences it writes. One test covers the whole sequence: choose staging, force
 * China, then clear data. Clearing must keep the country choice and restart at the splash screen.
 */
package com.privivio.familyroom.ui.settings.backdoor

import android.widget.Button
import android.widget.RadioButton
import android.widget.Switch
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.ENDPOINT_MODE_STAGING
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.privivio.familyroom.data.network.APICountry

/** The backdoor switches the endpoints, forces the China servers and clears the app's data. */
@RunWith(RobolectricTestRunner::class)
class BackdoorActivityTest {
    @Test
    fun theBackdoorSetsEndpointAndChinaAndClearsData() {
        // The assertions read through this store, so the activity must write to the same
        // preferences.
        val preferences = testPreferences()
        val activity = Robolectric.buildActivity(BackdoorActivity::class.java).setup().get()

        activity.findViewById<RadioButton>(R.id.radioButtonStaging).performClick()
        // Forcing China sets apiCountry to CHINA as well as the forceChina flag.
        activity.findViewById<Switch>(R.id.switchForceChina).performClick()
        assertEquals(ENDPOINT_MODE_STAGING, preferences.endpointMode)
        assertEquals(true, preferences.forceChina)
        assertEquals(APICountry.CHINA, preferences.apiCountry)

        // Stores a token so the clear-data click has something to remove.
        preferences.setToken("fcm-token")
        activity.findViewById<Button>(R.id.buttonClearData).performClick()
        assertNull(preferences.getToken())
        // Clearing data keeps the forced country.
        assertEquals(APICountry.CHINA, preferences.apiCountry)
        // Robolectric records started intents, and clearing must end by starting the splash
        // activity.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

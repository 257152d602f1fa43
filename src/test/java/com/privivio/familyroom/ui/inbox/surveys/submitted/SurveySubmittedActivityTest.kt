/*
 * Builds SurveySubmittedActivity from its own getIntent factory, taps Done, and checks that the
 * activity is finishing with RESULT_OK.
 */
package com.privivio.familyroom.ui.inbox.surveys.submitted

import android.app.Activity
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.beta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job J18: the survey-submitted page closes with RESULT_OK on Done, which closes the survey detail too. */
@RunWith(RobolectricTestRunner::class)
class SurveySubmittedActivityTest {
    @Test
    fun doneClosesThePageWithResultOk() {
        val intent = SurveySubmittedActivity.getIntent(ApplicationProvider.getApplicationContext())
        // setup() drives the lifecycle through to resumed, so the layout and the button's listener
        // exist before the tap.
        val activity = Robolectric.buildActivity(SurveySubmittedActivity::class.java, intent).setup().get()

        activity.findViewById<Button>(R.id.buttonDone).performClick()

        assertTrue(activity.isFinishing)
        // The result code is read from Robolectric's shadow, because Activity offers no public
        // getter for it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

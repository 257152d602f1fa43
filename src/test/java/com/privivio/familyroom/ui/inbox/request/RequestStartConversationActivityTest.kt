package com.privivio.familyroom.ui.inbox.request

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

/** Job J17: the page asking the school to allow starting conversations closes with RESULT_OK on Done. */
@RunWith(RobolectricTestRunner::class)
class RequestStartConversationActivityTest {
    @Test
    fun doneClosesThePageWithResultOk() {
        val intent = RequestStartConversationActivity.getIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(RequestStartConversationActivity::class.java, intent).setup().get()

        activity.findViewById<Button>(R.id.buttonDone).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

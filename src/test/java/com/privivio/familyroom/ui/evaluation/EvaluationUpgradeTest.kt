package com.privivio.familyroom.ui.evaluation

import android.view.View
import android.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.ui.fees.qrcode.tutorial.QRTutorialActivity
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.upgrade.UpgradeActivity
import org.angmarch.views.NiceSpinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Without premium only each child's latest evaluation opens; an older one shows the upgrade prompt. */
@RunWith(RobolectricTestRunner::class)
class EvaluationUpgradeTest {
    private val server = StubServer().start()

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun anOlderEvaluationOfAFreeAccountOffersTheUpgrade() {
        server.signInApp()
        // Hosted in another of the app's Hilt activities (MainActivity cannot be built here); the test does what
        // MainActivity does for its fragments: loads the family member into the shared MainViewModel.
        val activity = Robolectric.buildActivity(QRTutorialActivity::class.java).setup().get()
        val fragment = EvaluationFragment()
        // commitNow attaches the fragment synchronously, so requireView() below has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ViewModelProvider(activity)[MainViewModel::class.java].loadFamilyMember()
        val view = fragment.requireView()
        val spinner = view.findViewById<NiceSpinner>(R.id.spinner)
        // The spinner gets its text once the evaluations have loaded. Clicking earlier would find
        // an empty list.
        awaitUntil { spinner.text.isNotEmpty() }

        spinner.performClick()
        // The popup is a private field of NiceSpinner, so it is read by reflection in order to
        // click an item.
        val popup = NiceSpinner::class.java.getDeclaredField("popup").apply { isAccessible = true }.get(spinner) as ListPopupWindow
        // Position 0 is each child's latest evaluation, which a free account may open; position 1
        // is older.
        popup.listView!!.let { it.performItemClick(it, 1, 1) } // the older (2025) evaluation

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.blurView).visibility)
        view.findViewById<View>(R.id.buttonUpgrade).performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // The upgrade prompt's start is recorded on the application, not on the host activity.
        assertEquals(UpgradeActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}

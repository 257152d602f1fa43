/*
 * Shows the privacy policy and terms activity, the support fragment and the thank-you fragment,
 * then checks their text, rows and buttons. Fragments go through show(), which puts them into a
 * BackdoorActivity used only as a Hilt host. It then measures and lays them out at a fixed size so
 * list rows exist. Family-member data is written as JSON into the test preferences before each
 * page is shown.
 */
package com.privivio.familyroom.ui.support

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.settings.backdoor.BackdoorActivity
import com.privivio.familyroom.ui.support.feedback.thankyou.ThankYouFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy policy / terms page, the support page and the thank-you page. */
@RunWith(RobolectricTestRunner::class)
class SupportPagesTest {
    private val preferences = testPreferences()
    /**
     * Set by show(); the dial test reads the started intent from this host.
     */
    private lateinit var host: BackdoorActivity

    /** Shows [fragment] in a Hilt activity of the app (its host must be an entry point) and lays it out. */
    private fun show(fragment: Fragment): View {
        host = Robolectric.buildActivity(BackdoorActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment.requireView().apply {
            // An exact 1080×1920 measure and layout give the views real sizes, so the RecyclerView
            // binds rows and findViewHolderForAdapterPosition can return one.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    @Test
    fun theTermsPageShowsTheTermsAndThePolicyPageThePolicy() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Builds the activity from its own intent factory and returns the text view's content;
        // false asks for terms and true for the policy.
        fun page(privacyPolicy: Boolean) = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, PrivacyPolicyActivity.intent(context, privacyPolicy))
            .setup().get().findViewById<TextView>(R.id.textView).text.toString()

        assertTrue(page(false).startsWith("Terms of Use\n"))
        assertTrue(page(true).startsWith("Privacy Policy\n"))
    }

    @Test
    fun theSupportPageListsEachActiveSchoolOnceAndDialsItsPhone() {
        // Both children list school 3001, and the second child also lists inactive school 3002, so
        // one row is expected: the shared school is shown once and the inactive one is left out.
        preferences.updateFamilyMember(
            """{"id":"fm-1001","students":[
              {"id":"st-2001","schools":[{"id":3001,"active":true,"name":"Sunflower Preschool","phone":"+6561234567","email":"hello@sunflower.test"}]},
              {"id":"st-2002","schools":[{"id":3001,"active":true,"name":"Sunflower Preschool","phone":"+6561234567"},
                                         {"id":3002,"active":false,"name":"Old School","phone":"+6500000000"}]}]}"""
        )
        val view = show(SupportFragment())
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)

        assertEquals(1, list.adapter!!.itemCount)
        // Tapping the phone starts a dial intent, so nothing is called directly.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textViewPhone).performClick()
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart is the URI part after its scheme: the school's phone exactly as
        // stored.
        assertEquals("+6561234567", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun theThankYouPageNamesTheParentAndAsksForAReviewAfterFiveStars() {
        // Only the name matters on this page.
        preferences.updateFamilyMember("""{"id":"fm-1001","name":"Grace Tan"}""")
        // The rating reaches the fragment through its arguments bundle, set before it is shown.
        val view = show(ThankYouFragment().apply { arguments = android.os.Bundle().apply { putInt(ThankYouFragment.KEY_RATING, 5) } })

        assertEquals("Thank you for your feedback, Grace Tan!", view.findViewById<TextView>(R.id.textViewThankYou).text.toString())
        // At five stars the rate-app button is visible.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonRateApp).visibility)
    }
}

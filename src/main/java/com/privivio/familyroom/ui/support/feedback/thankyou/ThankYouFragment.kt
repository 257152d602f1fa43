/*
 * Reads the rating from the fragment arguments and the family member's name from preferences to
 * build the thank-you text. The rate button opens this app's store listing, looked up by its own
 * package name. If no app handles the market link, it falls back to the web store page. Done
 * returns to the support screen.
 */
package com.privivio.familyroom.ui.support.feedback.thankyou

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Thanks the parent for the feedback; a rating of four or five stars also asks for a store review.
@AndroidEntryPoint
class ThankYouFragment : Hilt_ThankYouFragment() {

    /**
     * Filled by Hilt field injection when the fragment attaches, so it is ready by onViewCreated.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_thank_you, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give 0, which keeps the rate button hidden.
        val rating = arguments?.getInt(KEY_RATING, 0) ?: 0
        // With no stored family member or no name, the greeting is formatted with an empty string.
        val name = appPreferences.familyMember?.name.orEmpty()
        view.findViewById<TextView>(R.id.textViewThankYou).text = getString(R.string.thank_you_for_feedback, name)

        val buttonRate = view.findViewById<Button>(R.id.buttonRateApp)
        // For example, a rating of 3 hides the button, while 4 or 5 shows it.
        buttonRate.visibility = if (rating >= 4) View.VISIBLE else View.GONE
        buttonRate.setOnClickListener { openStore() }

        view.findViewById<Button>(R.id.buttonDone).setOnClickListener {
            // Passing false as the inclusive flag pops everything above the support destination,
            // including this screen, and keeps the support screen itself.
            findNavController().popBackStack(R.id.supportFragment, false)
        }
    }

    private fun openStore() {
        val packageName = requireContext().packageName
        try {
            // Launching the market link throws ActivityNotFoundException when no installed app can
            // handle that scheme.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // This is the fallback for devices without a store app. It opens the same listing over
            // HTTPS, usually in a browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        const val KEY_RATING = "rating"
    }
}

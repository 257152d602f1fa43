/*
 * Shows the support screen, where each fixed text row opens a web page, an in-app policy screen or
 * the feedback destination, and a list shows the active schools linked to the stored family
 * member's students. onViewCreated calls initUi, which wires every click listener and attaches the
 * list before it reads preferences. The list's adapter is built lazily on first use. Phone and
 * email taps come back from that adapter through the listener callbacks and become dial or mail
 * intents.
 */
package com.privivio.familyroom.ui.support

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(), SupportAdapter.SupportAdapterListener {
    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_support, container, false)
    }

    /**
     * Lazy so requireContext runs only on first access inside initUi, once the fragment is
     * attached; evaluating it at construction would throw because no context exists yet.
     */
    private val adapter by lazy {
        SupportAdapter(requireContext(), this@SupportFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        requireView().findViewById<TextView>(R.id.textViewFAQ).setOnClickListener {
            navigateToFAQs()
        }

        requireView().findViewById<TextView>(R.id.textViewContactUs).setOnClickListener {
            navigateToContactUs()
        }

        requireView().findViewById<TextView>(R.id.textViewParentsGuide).setOnClickListener {
            navigateToParentsGuide()
        }

        requireView().findViewById<TextView>(R.id.textViewFeedback).setOnClickListener {
            navigateToFeedback()
        }

        requireView().findViewById<TextView>(R.id.textViewPrivacyPolicy).setOnClickListener {
            navigateToPrivacyPolicy()
        }

        requireView().findViewById<TextView>(R.id.textViewTermsOfUse).setOnClickListener {
            navigateToTermsOfUse()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // With no stored family member this returns early, leaving the list attached but empty;
        // the row click listeners set above still work because they were registered first.
        val familyMember = appPreferences.familyMember ?: return

        // Flattens every student's schools, keeps the first school seen for each id, then drops
        // any whose active flag is false or null. Example: two students both at active school 7
        // and one at inactive school 9 give just [7]. A null students list gives an empty list.
        adapter.setItems(
            familyMember.students
                ?.asSequence()
                ?.flatMap { it.schools }
                ?.distinctBy { it.id }
                ?.filter { it.active == true }
                ?.toList()
                ?: ArrayList()
        )
    }

    private fun navigateToContactUs() {
        // The URL comes from a string resource and is opened by whichever app handles ACTION_VIEW
        // for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_us_url))))
    }

    private fun navigateToFAQs() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.help_centre_url))))
    }

    private fun navigateToFeedback() {
        findNavController().navigate(R.id.feedbackFragment)
    }

    private fun navigateToParentsGuide() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.parents_guide_url))))
    }

    private fun navigateToPrivacyPolicy() {
        startActivity(PrivacyPolicyActivity.intent(requireContext()))
    }

    /**
     * Opens the same activity as the privacy policy row; the only difference is the false second
     * argument passed to its intent factory.
     */
    private fun navigateToTermsOfUse() {
        startActivity(PrivacyPolicyActivity.intent(requireContext(), false))
    }

    private fun showSubmitFeedbackAlert() {
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.thank_you))
                .setMessage(getString(R.string.you_have_already_submitted_a_feedback))
                .setPositiveButton(R.string.album_ok) { _, _ -> }
                .show()
    }

    override fun onPhoneClick(phone: String) {
        phone?.let {
            // Uri.fromParts treats the number as the opaque part, so characters such as '#' are
            // encoded rather than read as a fragment; ACTION_DIAL only fills in the dialer and
            // places no call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
        }
    }

    override fun onEmailClick(email: String) {
        email?.let {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$email")
            }
            // Starts only if some app can handle mailto; otherwise the tap does nothing instead of
            // throwing ActivityNotFoundException.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
    }
}

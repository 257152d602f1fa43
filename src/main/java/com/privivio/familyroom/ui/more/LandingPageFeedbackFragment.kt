/*
 * Shows a feedback form in one of two modes, switching back or sharing feedback, picked by the
 * PAGE_MODE argument. onViewCreated reads the mode, initUI sets the prompt, button handlers and
 * activity title, and initListeners subscribes to two LiveData streams on SwitchNowViewModel.
 * Submitting non-blank text sends it with a device description through shareFeedback. On success,
 * switch-back mode calls switchBack, while share mode thanks the user and pops the back stack. A
 * successful family member update restarts the app at the splash screen in a new task.
 */
package com.privivio.familyroom.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.privivio.familyroom.App
import com.privivio.familyroom.beta.R
import com.jaredrummler.android.device.DeviceName
import unnamed.CreateFeedbackMutation
import unnamed.Resource
import unnamed.ResourceStatus
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.splash.SplashScreenActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingPageFeedbackFragment : Hilt_LandingPageFeedbackFragment() {
    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared with the host activity.
     */
    private val switchNowViewModel: SwitchNowViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Null until initArguments runs, and initUI's else branch handles any value other than the two
     * constants.
     */
    @NavigationMode
    private var pageMode: Int? = null

    private fun initArguments() {
        // getInt falls back to SWITCH_BACK when the key is absent, and the elvis covers a fragment
        // created with no arguments bundle, so both cases give mode 0.
        pageMode = arguments?.getInt(PAGE_MODE, SWITCH_BACK) ?: SWITCH_BACK
    }

    private fun initListeners() {
        // Update results are observed with the fragment as owner and feedback results with the
        // view lifecycle, so only the latter stops when the view is destroyed.
        switchNowViewModel.updateFamilyMemberSingleLiveData.observe(this, this::observeUpdateFamilyMember)
        switchNowViewModel.createFeedbackLiveData.observe(viewLifecycleOwner, this::observeCreateFeedback)
    }

    private fun initUI() {
        // Each branch wires the view for its mode and yields the new title, while an unknown mode
        // keeps the current title and attaches no click handlers.
        activity?.title = when (pageMode) {
            SWITCH_BACK -> {
                requireView().apply {
                    findViewById<TextView>(R.id.textView).text = getString(R.string.we_are_sorry_did_not_like)
                    findViewById<MaterialButton>(R.id.buttonNoThanks).setOnClickListener { noThanks() }
                    findViewById<MaterialButton>(R.id.buttonSubmit).setOnClickListener {
                        val feedback = findViewById<EditText>(R.id.editTextFeedback).text
                        // Trimming makes whitespace-only input count as empty, so "  " shows the
                        // toast and sends nothing.
                        if (feedback.trim().isEmpty()) {
                            activity?.let {
                                Toast.makeText(
                                    it,
                                    R.string.empty_feedback_message,
                                    Toast.LENGTH_SHORT
                                ).apply { show() }
                            }
                        } else {
                            submitForSwitchBack()
                        }
                    }
                }

                getString(R.string.switch_back)
            }

            SHARE_FEEDBACK -> {
                requireView().apply {
                    findViewById<TextView>(R.id.textView).text = getString(R.string.tell_us_what_you_think)
                    findViewById<View>(R.id.buttonNoThanks).visibility = View.GONE
                    findViewById<MaterialButton>(R.id.buttonSubmit).setOnClickListener {
                        val feedback = findViewById<EditText>(R.id.editTextFeedback).text
                        if (feedback.trim().isEmpty()) {
                            activity?.let {
                                Toast.makeText(
                                    it,
                                    R.string.empty_feedback_message,
                                    Toast.LENGTH_SHORT
                                ).apply { show() }
                            }
                        } else {
                            submitForShareFeedback()
                        }
                    }
                }

                getString(R.string.share_feedback)
            }

            else -> activity?.title
        }
    }

    private fun noThanks() {
        switchNowViewModel.switchBack()
    }

    private fun observeCreateFeedback(y: Resource<CreateFeedbackMutation.Data>?) {
        // The spinner shows only during LOADING, and a null resource or any other status hides it.
        requireView().findViewById<View>(R.id.progressBar).visibility = when (y?.status) {
            ResourceStatus.LOADING -> View.VISIBLE
            else -> View.GONE
        }
        when (y?.status) {
            ResourceStatus.SUCCESS -> {
                when (pageMode) {
                    // In switch-back mode the feedback is sent first, and the switch happens only
                    // after it succeeds, reusing the decline button's path.
                    SWITCH_BACK -> noThanks()
                    SHARE_FEEDBACK -> {
                        context?.getString(R.string.thank_you)?.let { message ->
                            activity?.let {
                                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                            }
                        }
                        findNavController().popBackStack()
                    }
                }
            }
            ResourceStatus.ERROR -> {
                // Falls back to a fixed text when the error carries no message, so the toast still
                // has something to show.
                val message = y?.message ?: "Unknown Error"
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                }
            }
            else -> { }
        }
    }

    private fun observeUpdateFamilyMember(y: Resource<String>) {
        when (y.status) {
            ResourceStatus.SUCCESS -> {
                context?.let {
                    // CLEAR_TASK with NEW_TASK drops the activities in the current task and starts
                    // the splash screen as the new root, so back cannot return here.
                    startActivity(SplashScreenActivity.getIntent(it).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }

            ResourceStatus.ERROR -> {
                y.message?.let { message ->
                    activity?.let {
                        Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                    }
                }
            }
            else -> { }
        }
    }

    private fun submitForShareFeedback() {
        val feedback = requireView().findViewById<EditText>(R.id.editTextFeedback).text.toString()
        // The lookup is asynchronous, so shareFeedback runs later inside the callback, and the
        // throwable argument is not checked.
        DeviceName.with(App.getInstance().applicationContext).request { deviceInfo, throwable ->
            val device = deviceInfo.let {
                "${it.manufacturer} ${it.marketName} \n" +
                        "model: ${it.model} \n" +
                        "codeName: ${it.codename} \n" +
                        "deviceName: ${it.name}"
            }

            switchNowViewModel.shareFeedback(
                feedback,
                device,
                "3.20.233"
            )
        }
    }

    /**
     * Both modes send the same payload and differ only in how observeCreateFeedback reacts to
     * success.
     */
    private fun submitForSwitchBack() {
        submitForShareFeedback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_landing_page_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters because initUI reads the pageMode set by initArguments, and both rely on
        // the view that onCreateView returned.
        initArguments()
        initUI()
        initListeners()
    }

    companion object {
        const val SWITCH_BACK = 0
        const val SHARE_FEEDBACK = 1

        const val PAGE_MODE = "page_mode"

        /**
         * Source-only annotation that lets lint reject ints other than the two mode constants
         * wherever NavigationMode is applied.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(SWITCH_BACK, SHARE_FEEDBACK)
        annotation class NavigationMode
    }
}

/*
 * Signs a user in with a password, using either an email address or a phone number, and lets them
 * request a password reset by email. onCreateView inflates the layout, onViewCreated wires the
 * views, and onActivityCreated subscribes to two LiveData streams on NewLoginViewModel. Clicks
 * call into the view model, and the observers react to each Resource status by toggling a loading
 * state, showing toasts or dialogs, or moving on to MainActivity. onResume decides whether the
 * phone and PIN options are visible. Every view lookup goes through requireView(), so these
 * handlers expect the fragment's view to exist.
 */
package com.privivio.familyroom.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.jakewharton.processphoenix.ProcessPhoenix
import com.privivio.familyroom.App
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.country.CountryGuesser
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppUtils
import unnamed.IdentityType
import unnamed.PhoneLoginState
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.formatPhone
import unnamed.isValidEmail

@AndroidEntryPoint
class PasswordLoginFragment : Hilt_PasswordLoginFragment() {
    /**
     * Hilt injects this field when the fragment attaches. It is read in onResume to decide
     * phone-login visibility and written after a successful login.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and keeps the last login and reset results.
     */
    private val newLoginViewModel: NewLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_password_login, container, false)
    }

    /**
     * initUI must run before initListeners and initDebugInfo only by convention; all three look
     * views up through requireView(), which is valid from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        initListeners()
        initDebugInfo()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so viewLifecycleOwner is available here. The
        // observers are removed when the view is destroyed, and on re-subscription LiveData
        // replays the latest value, so the observers may fire again with an old result.
        newLoginViewModel.passwordLoginLiveData.observe(viewLifecycleOwner, { observePasswordLogin(it) })
        newLoginViewModel.forgotPasswordLiveData.observe(viewLifecycleOwner, { observeForgotPassword(it) })

        // prompt read and agree in China
        if (CountryGuesser.isChina()) {
            showReadAndAgreeDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume() called")

        // This launches on every resume and is cancelled with the fragment's lifecycle, so the
        // visibility can change each time the screen comes back.
        lifecycleScope.launch {
            // runCatching absorbs any exception from the fetch or await. In that case
            // showPhoneNumberLogin is not called and the views keep their current visibility.
            runCatching {
                val available = PhoneLoginState.fetchAsync(appPreferences)?.await()
                // A null result shows the phone and PIN options unconditionally. A non-null result
                // defers to the stored isPhoneNumberLoginActivated flag.
                if (available == null) {
                    showPhoneNumberLogin(true)
                } else {
                    showPhoneNumberLogin(appPreferences.isPhoneNumberLoginActivated)
                }
            }
        }
    }

    private fun initDebugInfo() {
        if ("beta" == "debug") {
            requireView().findViewById<EditText>(R.id.editTextEmail).setText("")
            requireView().findViewById<EditText>(R.id.editTextMobileNo).setText("")
            requireView().findViewById<TextInputEditText>(R.id.editTextPassword).setText("")
        }
    }

    private fun initListeners() {
        // The PIN link navigates by destination id, so the back stack returns here from the PIN
        // screen.
        requireView().findViewById<TextView>(R.id.textViewPINCodeLogin).setOnClickListener {
            findNavController().navigate(R.id.PINCodeLoginFragment)
        }

        requireView().findViewById<TextView>(R.id.textViewForgotPassword).setOnClickListener {
            forgotPassword()
        }
    }

    /**
     * This builds the reset dialog in code on each click. Its input field is read only when the
     * positive button is pressed, and its text is passed untrimmed to the view model.
     */
    private fun forgotPassword() {
        val etUsername = EditText(requireContext()).apply {
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        LinearLayout(requireContext()).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            addView(etUsername)
            // getDimension returns pixels, and toInt truncates the fraction. The same value pads
            // all four sides.
            val dp = resources.getDimension(R.dimen.material_content_edge_margin_horizontal).toInt()
            setPadding(dp, dp, dp, dp)
        }.also { layout ->
            AlertDialog.Builder(requireContext())
                .setView(layout)
                .setTitle(R.string.password_reset)
                .setMessage(R.string.password_reset_message)
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .setPositiveButton(R.string.password_reset_send_email) { _, _ ->
                    newLoginViewModel.forgotPassword(etUsername.text.toString())
                }
                .show()
        }
    }

    private fun initUI() {
        requireView().findViewById<TextView>(R.id.tvSupportTitle).text = context?.getString(R.string.support_title)
        requireView().findViewById<TextView>(R.id.tvSupportLink).text = context?.getString(R.string.support_link)
        requireView().findViewById<TextView>(R.id.tvSupportLink).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_for_assistance_url))))
        }
        // The listener is called for both check and uncheck events. Only check events act, so each
        // selection switches the page exactly once.
        requireView().findViewById<MaterialButtonToggleGroup>(R.id.toggleButton).apply {
            addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    when (checkedId) {
                        // The ViewSwitcher holds the email form first and the mobile form second.
                        // Mobile moves forward and email moves back.
                        R.id.buttonMobile -> {
                            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).showNext()
                        }
                        R.id.buttonEmail -> {
                            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).showPrevious()
                        }
                    }
                    // The forgot-password link is offered only for email login, since the reset
                    // dialog expects an email address.
                    requireView().findViewById<View>(R.id.textViewForgotPassword).visibility =
                        if (isChecked && checkedId == R.id.buttonEmail) View.VISIBLE else View.GONE
                }
            }
        }

        // This formats the number as it is typed. The formatted text is trimmed and passed through
        // formatPhone before it is used.
        requireView().findViewById<EditText>(R.id.editTextMobileNo).addTextChangedListener(PhoneNumberFormattingTextWatcher())

        requireView().findViewById<Button>(R.id.buttonLogin).setOnClickListener {
            // Each validation failure uses return@setOnClickListener. That puts an error on the
            // field, focuses it and abandons the whole click, so the password is not checked and
            // no login request is sent.
            val (identity, identityType) =
                if (requireView().findViewById<MaterialButton>(R.id.buttonEmail).isChecked) {
                    val etUsername = requireView().findViewById<EditText>(R.id.editTextEmail)

                    // The email is trimmed before validation, so surrounding spaces neither fail
                    // isValidEmail nor reach the server.
                    val userText = etUsername.text.trim().toString()

                    when {
                        userText.isBlank() -> {
                            etUsername.requestFocus()
                            etUsername.error = getString(R.string.username_cannot_be_empty)
                            return@setOnClickListener
                        }

                        !userText.isValidEmail() -> {
                            etUsername.requestFocus()
                            etUsername.error = getString(R.string.invalid_email)
                            return@setOnClickListener
                        }

                        else -> {
                            Pair(userText, IdentityType.EMAIL)
                        }
                    }
                } else if (requireView().findViewById<MaterialButton>(R.id.buttonMobile).isChecked) {
                    val etMobileNo = requireView().findViewById<EditText>(R.id.editTextMobileNo)
                    val userText = etMobileNo.text.trim().toString().formatPhone()

                    when {
                        userText.isBlank() -> {
                            etMobileNo.requestFocus()
                            etMobileNo.error = getString(R.string.username_cannot_be_empty)
                            return@setOnClickListener
                        }

                        else -> {
                            val countryCode =
                                requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker).selectedCountryCodeWithPlus

                            // The picker's code with its plus sign is prefixed to the number. For
                            // example, "+1" and "5550100" give the identity "+15550100".
                            Pair("$countryCode$userText", IdentityType.PHONE)
                        }
                    }
                } else {
                    // If neither toggle button is checked, the identity is empty with type
                    // `$UNKNOWN`. Login still proceeds if a password is entered.
                    Pair("", IdentityType.`$UNKNOWN`)
                }

            Timber.d("identity = $identity")
            Timber.d("identityType = $identityType")

            val etPassword = requireView().findViewById<TextInputEditText>(R.id.editTextPassword)
            when {
                // The password is checked for blankness but sent exactly as typed, including any
                // surrounding spaces.
                etPassword.text.toString().isBlank() -> {
                    etPassword.requestFocus()
                    etPassword.error = getString(R.string.password_cannot_be_empty)
                }
                else -> {
                    // closing virtual keyboard
                    requireActivity().currentFocus?.also { view ->
                        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }

                    // The picker's numeric country code is sent alongside the identity even for
                    // email logins. For "+1" the value is 1.
                    newLoginViewModel.passwordLogin(
                        identity,
                        identityType,
                        etPassword.text.toString(),
                        requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker).selectedCountryCodeAsInt
                    )
                }
            }
        }

        (context?.applicationContext as? App)?.registerPush()


        // FROM_HTML_MODE_LEGACY renders the agreement string's markup as styled text.
        requireView().findViewById<TextView>(R.id.textViewPrivacyPolicy).text = HtmlCompat.fromHtml(getString(R.string.agreement_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * This disables or re-enables the given view and shows the activity-wide loading indicator
     * while the view is disabled.
     */
    private fun isEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        AppUtils.setLoading(requireActivity(), !isEnabled)
    }

    /**
     * LOADING locks the forgot-password link. SUCCESS and ERROR both unlock it after a toast, so
     * the user can retry.
     */
    private fun observeForgotPassword(forgotPasswordResult: Resource<String>) {
        Timber.d("observeForgotPassword() called with: forgotPasswordResult = [$forgotPasswordResult]")

        when (forgotPasswordResult.status) {
            ResourceStatus.LOADING -> {
                isEnabled(requireView().findViewById(R.id.textViewForgotPassword), false)
            }

            ResourceStatus.SUCCESS -> {
                // activity?.let skips the toast when the fragment is detached, but the
                // requireView() call after it still expects a view.
                activity?.let {
                    Toast.makeText(
                        it,
                        getString(R.string.password_reset_instructions_sent),
                        Toast.LENGTH_LONG
                    ).show()
                }
                isEnabled(requireView().findViewById(R.id.textViewForgotPassword), true)
            }

            ResourceStatus.ERROR -> {
                activity?.let {
                    Toast.makeText(
                        it,
                        forgotPasswordResult.message ?: "Unknown Error",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                isEnabled(requireView().findViewById(R.id.textViewForgotPassword), true)
            }
        }
    }

    /**
     * LOADING disables the login button. SUCCESS leaves it disabled because the screen is being
     * left. ERROR shows feedback and re-enables it.
     */
    private fun observePasswordLogin(resource: Resource<Boolean>) {
        Timber.d("observePasswordLogin() called with: resource = [$resource]")

        when (resource.status) {
            ResourceStatus.LOADING -> {
                isEnabled(requireView().findViewById(R.id.buttonLogin), false)
            }

            ResourceStatus.SUCCESS -> {
                // The non-null assertion throws if a SUCCESS result carries no data. True means
                // the country changed and the process restarts; false means a normal login.
                if (resource.data!!) {
                    appPreferences.didLogOut = false

                    activity?.let {
                        Toast.makeText(it, "Changed Country. Restarting app!", Toast.LENGTH_SHORT).show()
                    }

                    val appContext = requireContext().applicationContext
                    // The 2 second delay (TimeUnit converts it to 2000 ms) lets the toast appear
                    // before ProcessPhoenix restarts the process into MainActivity. The
                    // application context is captured so the callback does not depend on the
                    // fragment.
                    Handler().postDelayed({
                        ProcessPhoenix.triggerRebirth(appContext, MainActivity.getIntent(appContext))
                    }, TimeUnit.SECONDS.toMillis(2))
                } else {
                    // Finishing the hosting activity removes the login screen from the back stack,
                    // so back from MainActivity does not return here.
                    startActivity(MainActivity.getIntent(requireContext()))
                    requireActivity().finish()
                }
            }

            ResourceStatus.ERROR -> {
                // The error message is compared to the strings "401" and "429". Any other message,
                // including null, falls through to the generic error toast.
                when (resource.message) {
                    "401" -> {
                        activity?.let { Toast.makeText(it, R.string.login_error_credentials, Toast.LENGTH_SHORT).show() }
                    }

                    "429" -> {
                        MaterialAlertDialogBuilder(requireActivity())
                            .setTitle(R.string.login_error)
                            .setMessage(R.string.login_error_msg)
                            .setPositiveButton(R.string.ok) { _, _ -> }
                            .show()
                    }

                    else -> {
                        activity?.let { Toast.makeText(it, R.string.something_went_wrong, Toast.LENGTH_SHORT).show() }
                    }
                }

                // The button is re-enabled after every error branch, whichever feedback was shown.
                isEnabled(requireView().findViewById(R.id.buttonLogin), true)
            }
        }
    }

    /**
     * One flag controls three views together: the email/mobile toggle, the mobile button and the
     * PIN-login link. When it is false, only email password login remains.
     */
    private fun showPhoneNumberLogin(v: Boolean) {
        with(requireView().findViewById<View>(R.id.toggleButton)) {
            visibility = if (v) View.VISIBLE else View.GONE
        }
        with(requireView().findViewById<View>(R.id.buttonMobile)) {
            visibility = if (v) View.VISIBLE else View.GONE
        }
        with(requireView().findViewById<View>(R.id.textViewPINCodeLogin)) {
            visibility = if (v) View.VISIBLE else View.GONE
        }
    }

    private fun showReadAndAgreeDialog() {
        // The dialog receives this fragment as well as its context. The window background is
        // cleared so only the dialog's own layout is drawn.
        val dialog = ConfirmDialog(this.requireContext(), this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun readAndAgree() {

    }
}

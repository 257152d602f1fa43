/*
 * Number entry screen of the PIN login: it reads a mobile number and a country code, asks
 * NewLoginViewModel to send a code, and on success navigates to PINCodeFragment with the identity
 * returned in the result. A single observer registered in onCreate drives the send button and
 * loading state through isEnabled. That observer also maps the error messages "401" and "429" to
 * specific feedback. In debug builds the number field is prefilled.
 */
package com.privivio.familyroom.ui.login

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hbb20.CountryCodePicker
import com.privivio.familyroom.beta.BuildConfig
import com.privivio.familyroom.beta.R
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.AppUtils
import unnamed.DateFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PINCodeLoginFragment : Hilt_PINCodeLoginFragment() {
    private val newLoginViewModel: NewLoginViewModel by viewModels()

    /**
     * Only a BUILD_TYPE of exactly "debug" prefills the field; every other build type leaves it
     * empty.
     */
    private fun initDebugInfo() {
        if (BuildConfig.BUILD_TYPE == "debug") {
            requireView().findViewById<EditText>(R.id.editTextMobileNo)
                .setText("90001234")
        }
    }

    private fun initListeners() {
        // Formats the number as the user types, so the raw text may contain separators; the click
        // handler normalizes the text before checking and sending it.
        requireView().findViewById<EditText>(R.id.editTextMobileNo)
            .addTextChangedListener(PhoneNumberFormattingTextWatcher())

        requireView().findViewById<Button>(R.id.buttonSendMeThePINCode)
            .setOnClickListener {
                val mobileNumber = DateFormatter.normalizePhone(
                    requireView().findViewById<EditText>(R.id.editTextMobileNo)
                        .text.toString()
                )

                // A blank normalized number stops the request: the field takes focus and shows an
                // error hint, and the handler returns early.
                if (mobileNumber.isBlank()) {
                    requireView().findViewById<EditText>(R.id.editTextMobileNo).requestFocus()
                    requireView().findViewById<EditText>(R.id.editTextMobileNo).error =
                        getString(R.string.username_cannot_be_empty)

                    return@setOnClickListener
                }

                val view = requireActivity().currentFocus
                if (view != null) {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }

                val countryCodePicker = requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker)
                // The picker's code with its plus sign is prefixed to the normalized number, e.g.
                // "+47" and "90001234" give "+4790001234".
                val identity = countryCodePicker.selectedCountryCodeWithPlus + mobileNumber
                newLoginViewModel.getCode(identity)
            }

        // Returns to the previous screen by triggering a back press.
        requireView().findViewById<TextView>(R.id.textViewPasswordLogin).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Button and loading state move in opposite directions: false disables the button and turns
     * loading on, and true does the reverse.
     */
    private fun isEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.buttonSendMeThePINCode).isEnabled =
            isEnabled
        AppUtils.setLoading(requireActivity(), !isEnabled)
    }

    private fun observeGetCode(y: Resource<String>) {
        when (y.status) {
            ResourceStatus.LOADING -> {
                isEnabled(false)
            }
            ResourceStatus.SUCCESS -> {
                isEnabled(true)

                // The identity from the view model result, not the locally built one, is passed
                // under the "identity" key that PINCodeFragment reads.
                findNavController().navigate(
                    R.id.PINCodeFragment,
                    bundleOf("identity" to y.data),
                    null
                )
            }
            ResourceStatus.ERROR -> {
                // Error messages are compared as strings against HTTP status codes: 401 shows a
                // credentials toast, 429 shows a dialog whose OK button only dismisses it, and
                // anything else shows a generic toast.
                when (y.message) {
                    "401" -> {
                        activity?.let {
                            Toast.makeText(it, R.string.login_error_credentials, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    "429" -> {
                        MaterialAlertDialogBuilder(requireActivity())
                            .setTitle(R.string.login_error)
                            .setMessage(R.string.login_error_msg)
                            .setPositiveButton(R.string.ok) { _, _ ->
                            }
                            .show()
                    }
                    else -> {
                        activity?.let {
                            Toast.makeText(it, R.string.something_went_wrong, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

                // Runs after every error branch so that the send button can be used again.
                isEnabled(true)
            }
        }
    }

    // fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        newLoginViewModel.getCodeLiveData.observe(this) {
            observeGetCode(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate( R.layout.fragment_pincode_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the debug prefill, so the prefilled number also passes
        // through the formatting watcher.
        initListeners()
        initDebugInfo()
    }
}

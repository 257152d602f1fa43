/*
 * First step of the PIN login flow after the number screen: it collects the PIN and sends it to
 * NewLoginViewModel together with the identity taken from the fragment's arguments. Button and PIN
 * listeners are wired in onViewCreated. The two LiveData observers are registered in onCreate and
 * route results to observeCodeLogin for the PIN check and to observeGetCode for resends. A
 * successful check either opens MainActivity and finishes the current activity, or, when the
 * result's data is true, clears the logged-out flag and restarts the whole process after two
 * seconds.
 */
package com.privivio.familyroom.ui.login

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast
import android.os.Bundle
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.jakewharton.processphoenix.ProcessPhoenix
import com.privivio.familyroom.beta.R
import unnamed.Resource
import unnamed.ResourceStatus
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.main.MainActivity
import unnamed.AppUtils
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PINCodeFragment : Hilt_PINCodeFragment() {
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Scoped to this fragment by viewModels(), so it is not the instance PINCodeLoginFragment
     * used, and the identity must arrive through arguments instead.
     */
    private val newLoginViewModel: NewLoginViewModel by viewModels()

    /**
     * Read again on every call; if the "identity" argument is absent, Kotlin's nullable toString
     * yields the text "null", which is what gets sent.
     */
    private fun identity() = arguments?.getString("identity").toString()

    private fun initListeners() {
        requireView().findViewById<Button>(R.id.buttonBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<PinEntryEditText>(R.id.pinEntryEditText).setOnPinEnteredListener {
            submitPinCode(it)
        }

        // Requests a new code for the same identity; observeGetCode disables this button while
        // loading and enables it again on success or error.
        requireView().findViewById<Button>(R.id.buttonResend).setOnClickListener {
            newLoginViewModel.getCode(identity())
        }
    }

    private fun observeCodeLogin(y: Resource<Boolean>) {
        when (y.status) {
            ResourceStatus.LOADING -> {
                AppUtils.showLoading(requireActivity())
            }
            ResourceStatus.SUCCESS -> {

                // data is asserted non-null on SUCCESS; true selects the country-change path with
                // a process restart, false a plain switch to MainActivity.
                if (y.data!!) { // changeCountry
                    appPreferences.didLogOut = false
                    activity?.let {
                        Toast.makeText(it, "Changed Country. Restarting app!", Toast.LENGTH_SHORT).show()
                    }
                    // The application context is captured now so the delayed restart does not rely
                    // on the fragment still being attached two seconds later, when requireContext
                    // could throw.
                    val appContext = requireContext().applicationContext
                    // The delay is TimeUnit.SECONDS.toMillis(2) = 2000 ms on the calling thread's
                    // looper, which leaves time for the toast before ProcessPhoenix relaunches the
                    // process into MainActivity.
                    Handler().postDelayed({
                        ProcessPhoenix.triggerRebirth(
                            appContext,
                            MainActivity.getIntent(appContext)
                        )
                    }, TimeUnit.SECONDS.toMillis(2L))
                } else {
                    // The hosting activity is finished so that back does not return to the login
                    // screens.
                    startActivity(MainActivity.getIntent(requireContext()))
                    requireActivity().finish()
                }
            }
            ResourceStatus.ERROR -> {
                val message = y.message ?: "Unknown Error"
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
                AppUtils.setLoading(requireActivity(), false)
            }
        }
    }

    private fun observeGetCode(y: Resource<String>) {
        when (y.status) {
            ResourceStatus.LOADING -> {
                requireView().findViewById<Button>(R.id.buttonResend).isEnabled = false
                AppUtils.showLoading(requireActivity())
            }
            ResourceStatus.SUCCESS -> {
                val message = getString(R.string.pin_code_has_been_sent)
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
                requireView().findViewById<Button>(R.id.buttonResend).isEnabled = true
                AppUtils.setLoading(requireActivity(), false)
            }
            ResourceStatus.ERROR -> {
                val message = y.message.toString()
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
                requireView().findViewById<Button>(R.id.buttonResend).isEnabled = true
                AppUtils.setLoading(requireActivity(), false)
            }
        }
    }

    // fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself, not its view, is the lifecycle owner, so each observer is
        // registered once per fragment instance and receives the latest value again when the
        // fragment restarts.
        newLoginViewModel.codeLoginLiveData.observe(this) {
            observeCodeLogin(it)
        }

        newLoginViewModel.getCodeLiveData.observe(this) {
            observeGetCode(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pincode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun submitPinCode(inputPinCode: CharSequence) {
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // toInt drops leading zeros, so "0042" is sent as 42, and it throws NumberFormatException
        // for non-digit text or values above Int.MAX_VALUE.
        newLoginViewModel.codeLogin(inputPinCode.toString().toInt(), identity())
    }
}

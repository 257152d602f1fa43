/*
 * Shows the invoice, fee and total amounts held in the activity-scoped CashlessMalaysiaViewModel,
 * and lets the user either cancel the payment or go on to the web view. initUi runs from
 * onViewCreated because it finds every view through requireView, which throws before the view
 * exists.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ConfirmationFragment : Hilt_ConfirmationFragment() {
    /**
     * activityViewModels returns the instance owned by the host activity, so this is the same
     * object InitCashlessFragment observes.
     */
    internal val viewModel: CashlessMalaysiaViewModel by activityViewModels()

    private fun initUi() {
        // When dto is null, the safe call passes null into the format string, and the formatter
        // turns a null argument into the text "null".
        requireView().findViewById<TextView>(R.id.textViewInvoiceAmount).text = getString(R.string.invoice_amount, viewModel.dto?.invoiceAmount)
        requireView().findViewById<TextView>(R.id.textviewFeeAmount).text = getString(R.string.fee_amount, viewModel.dto?.feeAmount)
        requireView().findViewById<TextView>(R.id.textViewTotalAmount).text = getString(R.string.total_amount, viewModel.dto?.totalAmount)

        requireView().findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            // The exit call runs in a coroutine. A failure is only logged, so the activity
            // finishes whether or not the call succeeds.
            lifecycleScope.launch {
                runCatching { viewModel.callExitPaymentRequestMY() }.onFailure { Timber.d(it) }
                requireActivity().finish()
            }
        }
        requireView().findViewById<Button>(R.id.buttonSubmit).setOnClickListener {
            // Navigates by destination id directly instead of through a
            // ConfirmationFragmentDirections action.
            findNavController().navigate(R.id.webViewFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }
}

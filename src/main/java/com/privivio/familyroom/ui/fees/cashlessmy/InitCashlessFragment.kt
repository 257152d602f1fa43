/*
 * Watches the shared paymentMode resource and reflects its status on screen. The progress bar
 * shows while loading and hides on success or error, and only success moves on to the bulk payment
 * screen. The observer is tied to viewLifecycleOwner, so it receives updates only while the view
 * exists and is dropped when the view is destroyed.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ResourceStatus

@AndroidEntryPoint
class InitCashlessFragment : Hilt_InitCashlessFragment() {
    private val viewModel: CashlessMalaysiaViewModel by activityViewModels()

    private fun navigateToBankList() {
        findNavController().navigate(InitCashlessFragmentDirections.actionNavigateToBankList())
    }

    private fun navigateToBulkPayment() {
        findNavController().navigate(InitCashlessFragmentDirections.actionNavigateToBulkPayment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_init_cashless, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each status branch looks up the progress bar again through requireView, which is safe
        // here because the observer only runs while the view exists.
        viewModel.paymentMode.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.progressBar).isVisible = true
                }
                ResourceStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.progressBar).isVisible = false
                    navigateToBulkPayment()
                }
                // On error the bar is hidden, but no navigation or message follows, so the user
                // stays on this screen.
                ResourceStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.progressBar).isVisible = false
                }
            }
        }

    }
}

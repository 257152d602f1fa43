/*
 * Shows a list of banks or e-wallets for a cashless payment, below a header item, and starts a
 * payment request when a row is tapped. On activity creation it reads the count and total from its
 * arguments and builds the adapters. It then asks the activity-scoped view model for header data,
 * taking the bulk or the single-account inputs depending on the payment mode. Two LiveData
 * observers follow. A header success fills both adapters, and a payment-request success navigates
 * to the confirmation screen.
 */
package com.privivio.familyroom.ui.fees.cashlessmy.banklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.card.MaterialCardView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaViewModel
import com.privivio.familyroom.ui.fees.cashlessmy.InvoiceUiModel
import com.privivio.familyroom.ui.fees.cashlessmy.bulkpayment.BulkPaymentMyFragment
import com.privivio.familyroom.ui.fees.qrcode.BankItem
import com.privivio.familyroom.ui.fees.qrcode.BankItemHeader
import com.privivio.familyroom.ui.fees.qrcode.HeaderItem
import com.privivio.familyroom.ui.fees.qrcode.PaymentRequestParamsMyDTO
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import unnamed.PaymentMethodType
import unnamed.Resource
import unnamed.ResourceStatus

@AndroidEntryPoint
class BankListFragment : Hilt_BankListFragment() {
    /**
     * Holds the single header item from the view model; it is registered first in the FastAdapter,
     * so it renders above the bank rows.
     */
    private val itemAdapter by lazy { ItemAdapter<HeaderItem>() }
    /**
     * Typed IItem<*> so one adapter can hold the BankItemHeader row followed by the BankItem rows.
     */
    private val bankListAdapter by lazy { ItemAdapter<IItem<*>>() }
    /**
     * Scoped to the activity, so the payment mode, method lists and selected invoices are shared
     * with other screens of the same activity.
     */
    private val viewModel: CashlessMalaysiaViewModel by activityViewModels()

    private lateinit var fastAdapter: FastAdapter<IItem<*>>

    /**
     * Used only in the non-bulk header load, where its absolute value is sent, e.g. -150.5 is sent
     * as "150.5".
     */
    private var paymentTotal = 0.0
    private var paymentListCount = 0

    /**
     * Returns null when the method list or the chosen sub-list is null, and an empty list for any
     * method type other than online banking or e-wallet.
     */
    private fun getBankList(): List<BankItem>? {
        return when (viewModel.cashlessPaymentMethodType) {
            PaymentMethodType.ONLINE_BANKING -> {
                viewModel.cashlessPaymentMethodList?.onlineBanking?.map {
                    BankItem(
                        it.bankName,
                        it.bankCode,
                        it.network
                    )
                }
            }

            PaymentMethodType.E_WALLET -> {
                viewModel.cashlessPaymentMethodList?.eWallet?.map {
                    BankItem(
                        it.bankName,
                        it.bankCode,
                        it.network
                    )
                }
            }

            else -> emptyList()
        }
    }

    /**
     * Both values fall back to zero when there are no arguments.
     */
    private fun initArgument() {
        paymentTotal = arguments?.getDouble(BulkPaymentMyFragment.PAYMENT_TOTAL) ?: 0.0
        paymentListCount = arguments?.getInt(BulkPaymentMyFragment.PAYMENT_COUNT) ?: 0
    }

    private fun initUi() {
        // The order of the adapters sets the display order: first the header item, then the bank
        // list.
        fastAdapter = FastAdapter.with(listOf(itemAdapter, bankListAdapter))
        fastAdapter.addEventHook(
            object : ClickEventHook<BankItem>() {
                // The click is bound only to the card of BankItem view holders; returning null
                // leaves header rows without a click handler.
                override fun onBind(viewHolder: RecyclerView.ViewHolder) =
                    if (viewHolder is BankItem.ViewHolder) {
                        viewHolder.itemView.findViewById<MaterialCardView>(R.id.linearLayoutBank)
                    } else {
                        null
                    }

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<BankItem>,
                    item: BankItem
                ) {
                    // Rows without a bank code ignore taps.
                    if (item.bankCode != null) {
                        // payment mode 22 means the bulk cashless payment flow
                        val isCashlessMyBulkPayment =
                            viewModel.paymentMode.value?.data == 22
                        // The mode is read again at click time, so its current value picks the
                        // request; the result comes back through requestPaymentMyLiveData.
                        if (isCashlessMyBulkPayment) {
                            viewModel.loadCashlessMyBulk(item.bankCode)
                        } else {
                            viewModel.loadCashlessMy(item.bankCode)
                        }
                    }
                }

            }
        )

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewSchoolInvoice)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = fastAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * The progress bar is shown only while loading; a null resource hides it and changes nothing
     * else.
     */
    private fun observeCashlessMy(resource: Resource<HeaderItem>?) {
        requireView().findViewById<View>(R.id.progressBar).isVisible =
            resource?.isLoading() == true

        when (resource?.status) {
            ResourceStatus.ERROR -> {
                Toast.makeText(
                    requireContext(),
                    resource.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            ResourceStatus.SUCCESS -> {
                // set replaces the adapter contents, so repeated successes still leave exactly one
                // header.
                resource.data?.let { itemAdapter.set(listOf(it)) }
                // The bank list is rebuilt on each success, header row first, so it reflects the
                // method type current at that time.
                val list = mutableListOf<IItem<*>>()
                list.add(
                    BankItemHeader("")
                )
                // A null bank list leaves only the header row.
                list.addAll(getBankList() ?: mutableListOf())
                bankListAdapter.set(list)
            }
            else -> {

            }
        }
    }

    /**
     * The progress bar changes only for loading, success and error; any other status leaves it as
     * it is.
     */
    private fun observeRequestPaymentMy(resource: Resource<PaymentRequestParamsMyDTO>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                requireView().findViewById<View>(R.id.progressBar).isVisible = true
            }
            ResourceStatus.SUCCESS -> {
                val navController = findNavController()
                navController.navigate(R.id.actionNavigateToConfirmation, null, null)
                requireView().findViewById<View>(R.id.progressBar).isVisible = false
                requireView().findViewById<View>(R.id.recyclerViewSchoolInvoice).isVisible = true
            }
            ResourceStatus.ERROR -> {
                Toast.makeText(
                    requireContext(),
                    resource.message,
                    Toast.LENGTH_SHORT
                ).show()
                requireView().findViewById<View>(R.id.progressBar).isVisible = false
            }
            else -> {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bank_list_fragment, container, false)

    /**
     * The order is needed: the arguments must be read before the header load uses them, and initUi
     * must run before the observers so the adapters exist when data arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initArgument()
        initUi()

        // payment mode 22 means the bulk cashless payment flow
        val isCashlessMyBulkPayment =
            viewModel.paymentMode.value?.data == 22
        if (isCashlessMyBulkPayment) {
            // The bulk flow takes the count and total from the selected invoices in the view
            // model, not from the fragment arguments.
            val selectedInvoices: List<InvoiceUiModel> = viewModel.selectedInvoices()
            viewModel.loadHeaderData(
                viewModel.multiChildInfoModel.mainChildInfoModel?.feeAccountId,
                selectedInvoices.size,
                viewModel.selectedInvoicesTotalAmount()
                .toString()
            )
        } else {
            // The single flow uses the count and the absolute total passed in the arguments.
            viewModel.loadHeaderData(
                viewModel.singleChildInfoModel.feeAccountId,
                paymentListCount,
                abs(paymentTotal).toString()
            )
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed; LiveData also
        // delivers its latest value on observe.
        viewModel.headerItemLiveData.observe(viewLifecycleOwner, ::observeCashlessMy)
        viewModel.requestPaymentMyLiveData.observe(viewLifecycleOwner, ::observeRequestPaymentMy)
    }
}

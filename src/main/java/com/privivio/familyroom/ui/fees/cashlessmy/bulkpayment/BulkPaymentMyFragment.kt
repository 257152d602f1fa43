/*
 * Shows a list of invoices with a select-all row for paying several fees at once, keeps a running
 * total of the selected amounts, and offers credit card, e-wallet and online banking payment
 * buttons. Selection flags live on the invoice models in an activity-scoped
 * CashlessMalaysiaViewModel, so other fragments in the same activity share them. The adapter and
 * click hooks are built first, then the header load is requested and two LiveData streams are
 * observed. A successful list load fills the adapter, refreshes the total and enables or greys out
 * each payment button from the view model's payment method list. E-wallet and online banking lead
 * to a bank list screen, while credit card requests payment directly, and a successful request
 * navigates to confirmation.
 */
package com.privivio.familyroom.ui.fees.cashlessmy.bulkpayment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaViewModel
import com.privivio.familyroom.ui.fees.cashlessmy.InvoiceUiModel
import com.privivio.familyroom.ui.fees.cashlessmy.SelectAllUiModel
import com.privivio.familyroom.ui.fees.qrcode.PaymentRequestParamsMyDTO
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import kotlin.math.abs
import timber.log.Timber
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.PaymentMethodType
import unnamed.ExitPaymentMethodListQuery
import unnamed.Resource
import unnamed.ResourceStatus

@AndroidEntryPoint
class BulkPaymentMyFragment : Hilt_BulkPaymentMyFragment() {
  /**
   * Scoped to the host activity, so the chosen invoices and payment method stay visible to the
   * bank list and confirmation screens in the same activity.
   */
  private val viewModel by activityViewModels<CashlessMalaysiaViewModel>()

  /**
   * The only item adapter behind fastAdapter; each successful list load replaces its contents.
   */
  private val itemAdapter by lazy { ItemAdapter<IItem<out RecyclerView.ViewHolder>>() }
  /**
   * Assigned in initUi, so it has no value until initUi has run.
   */
  private lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.bulk_payment_my_fragment, container, false)
  }

  /**
   * The adapter and hooks are set up before the observers are attached, so rows delivered by the
   * list stream land in a RecyclerView that already has its adapter.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Init UI
    initUi()

    // Init For Data
    viewModel.loadHeaderForBulkPayment()

    // Init For Observer
    viewModel.uiModelListLiveData.observe(viewLifecycleOwner, { observeUiModelList(it) })
    // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
    // attached again when it is recreated.
    viewModel.requestPaymentMyLiveData.observe(viewLifecycleOwner, { observeRequestPaymentMy(it) })
  }

  // region Init UI
  private fun initUi() {
    // Init Adapter
    this@BulkPaymentMyFragment.fastAdapter = FastAdapter.with(listOf(itemAdapter))
    // Only the select-all checkbox gets this hook; onBind returns null for every other holder
    // type.
    val clickSelectAll = object : ClickEventHook<SelectAllUiModel>() {
      override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is SelectAllUiModel.ViewHolder) {
          viewHolder.itemView.findViewById<MaterialCheckBox>(R.id.checkboxSelectAll)
        } else null
      }

      override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<SelectAllUiModel>,
        item: SelectAllUiModel
      ) {
        // The flags are set on the view model's own invoice objects, not on copies.
        val invoiceList = viewModel.uiModelList.filterIsInstance<InvoiceUiModel>()

        // When the click arrives the checkbox has already toggled, so v.isChecked is the new
        // state, and it is copied to every invoice.
        if (v is MaterialCheckBox) {
          invoiceList.forEach {
            it.isChecked = v.isChecked
          }
          // A full refresh is needed because any invoice row's checkbox may have changed.
          fastAdapter.notifyAdapterDataSetChanged()

          val totalAmount = viewModel.selectedInvoicesTotalAmount()
          // The sign is dropped and locale grouping applied, so a total of -1234.5 shows as
          // "1,234.5" in an English locale.
          requireView().findViewById<MaterialTextView>(R.id.textViewTotal)
            .text = NumberFormat.getInstance().format(abs(totalAmount))
        }
      }
    }
    // Hooks the checkbox on each invoice row.
    val clickInvoice = object : ClickEventHook<InvoiceUiModel>() {
      override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is InvoiceUiModel.ViewHolder) {
          viewHolder.itemView.findViewById<CheckBox>(R.id.checkBoxAndInvoiceName)
        } else null
      }

      override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<InvoiceUiModel>,
        item: InvoiceUiModel
      ) {
        // The model flag is toggled, and the view is not read; rebinding the row then draws the
        // checkbox from the model.
        item.isChecked = item.isChecked.not()
        fastAdapter.notifyAdapterItemChanged(position)

        updateTextViewTotal()
      }
    }
    fastAdapter.addEventHook(clickSelectAll)
    fastAdapter.addEventHook(clickInvoice)
    requireView().findViewById<RecyclerView>(R.id.recyclerViewBulkPayment).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = fastAdapter
    }
  }
  // endregion Init UI

  // region Update UI
  private fun updateTextViewTotal() {
    // Plain toString without grouping, so -80.0 shows as "80.0".
    val totalAmount = viewModel.selectedInvoicesTotalAmount()
    requireView().findViewById<MaterialTextView>(R.id.textViewTotal)
      .text = abs(totalAmount).toString()
  }

  /**
   * Runs for each of the three buttons after every successful list load, so the click listener is
   * assigned again each time.
   */
  private fun setUpCashlessPaymentUI(
    button: MaterialButton,
    isDisabled: Boolean,
    cashlessPaymentMethodType: PaymentMethodType
  ) {
    button.visibility = View.VISIBLE
    when {
      isDisabled -> {
        button.isClickable = false
        // Color.GRAY is used when the fragment has no context.
        button.setBackgroundColor(context?.getColor(R.color.greyish) ?: Color.GRAY)
      }
      else -> {
        button.isClickable = true
        button.setBackgroundColor(Color.WHITE)

        // Any type other than E_WALLET or ONLINE_BANKING takes the credit card path.
        when (cashlessPaymentMethodType) {
          PaymentMethodType.E_WALLET -> {
            // e-wallet, navigate to bank list
            button.setOnClickListener {
              navigateToBankList(PaymentMethodType.E_WALLET)
            }
          }
          PaymentMethodType.ONLINE_BANKING -> {
            // online banking, navigate to bank list
            button.setOnClickListener {
              navigateToBankList(PaymentMethodType.ONLINE_BANKING)
            }
          }
          else -> {
            // credit card, request payment directly with the first card code
            button.setOnClickListener {
              // The method is stored on the shared view model before the request starts.
              viewModel.cashlessPaymentMethodType = PaymentMethodType.CREDIT_CARD

              // There is no card choice on this screen; the first credit card entry's code is
              // used.
              val code =
                viewModel.cashlessPaymentMethodList?.creditCards?.firstOrNull()?.code ?: ""
              // Multi-child and single-child accounts use different requests; either result comes
              // back through requestPaymentMyLiveData.
              if (viewModel.isMultiChild()) viewModel.loadCashlessMyBulk(code) else viewModel.loadCashlessMy(code)
            }
          }
        }
      }
    }
  }
  // endregion Update UI

  // region Navigation
  private fun navigateToBankList(cashlessPaymentMethodType: PaymentMethodType) {
    // The chosen method travels on the shared view model, and the bundle carries only the count
    // and the total.
    viewModel.cashlessPaymentMethodType = cashlessPaymentMethodType

    // Three selected invoices totalling 450.0 give PAYMENT_COUNT 3 and PAYMENT_TOTAL 450.0; the
    // total is passed without abs, unlike the displayed one.
    val bundle = Bundle().apply {
      putInt(PAYMENT_COUNT, viewModel.selectedInvoices().size)
      putDouble(PAYMENT_TOTAL, viewModel.selectedInvoicesTotalAmount())
    }
    findNavController().navigate(
      R.id.actionNavigateToBankList, bundle, null
    )
  }
  // endregion Navigation

  // region Observer Methods
  private fun observeUiModelList(resource: Resource<List<IItem<out RecyclerView.ViewHolder>>>?) {

    Timber.d("observeUiModelList() called with: resource = $resource")
    // A null resource or a null status does nothing.
    when (resource?.status) {
      ResourceStatus.LOADING -> {
        requireView().findViewById<View>(R.id.progressBar).isVisible = true
      }
      ResourceStatus.SUCCESS -> {
        // Null data keeps the previous rows, but the total and the buttons are still refreshed.
        resource.data?.let { itemAdapter.set(it) }
        updateTextViewTotal()

        // The buttons come from the view model's stored payment method list, not from this
        // resource.
        updatePaymentMethodList(viewModel.cashlessPaymentMethodList)

        requireView().findViewById<View>(R.id.progressBar).isVisible = false
        requireView().findViewById<View>(R.id.recyclerViewBulkPayment).isVisible = true
      }
      ResourceStatus.ERROR -> {
        // On error only the progress bar is hidden, and the list's visibility is left as it was.
        Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
        requireView().findViewById<View>(R.id.progressBar).isVisible = false
      }
      null -> Unit
    }
  }

  /**
   * Each button is disabled when its list is null or empty, and a null response disables all
   * three.
   */
  private fun updatePaymentMethodList(
    paymentMethodsResponse: ExitPaymentMethodListQuery.PaymentMethodList?
  ) {
    // cards list
    requireView().findViewById<MaterialButton>(R.id.buttonCreditCard).let { button ->
      setUpCashlessPaymentUI(
        button = button,
        isDisabled = paymentMethodsResponse?.creditCards.isNullOrEmpty(),
        cashlessPaymentMethodType = PaymentMethodType.CREDIT_CARD
      )
    }

    //e-wallets list
    requireView().findViewById<MaterialButton>(R.id.buttonEWallet).let { button ->
      setUpCashlessPaymentUI(
        button = button,
        isDisabled = paymentMethodsResponse?.eWallet.isNullOrEmpty(),
        cashlessPaymentMethodType = PaymentMethodType.E_WALLET
      )
    }

    //online banking list
    requireView().findViewById<MaterialButton>(R.id.buttonOnlineBanking).let { button ->
      setUpCashlessPaymentUI(
        button = button,
        isDisabled = paymentMethodsResponse?.onlineBanking.isNullOrEmpty(),
        cashlessPaymentMethodType = PaymentMethodType.ONLINE_BANKING
      )
    }
  }

  private fun observeRequestPaymentMy(resource: Resource<PaymentRequestParamsMyDTO?>) {
    when (resource.status) {
      ResourceStatus.SUCCESS -> {
        // Navigates to confirmation with no arguments; the payment details stay on the shared view
        // model.
        findNavController().navigate(R.id.actionNavigateToConfirmationFromBulkPayment, null, null)
        requireView().findViewById<View>(R.id.progressBar).isVisible = false
      }
      ResourceStatus.LOADING -> {
        requireView().findViewById<View>(R.id.progressBar).isVisible = true
      }
      ResourceStatus.ERROR -> {
        Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
        requireView().findViewById<View>(R.id.progressBar).isVisible = false
      }
    }
  }
  // endregion Observer Methods

  companion object {
    /**
     * Bundle keys for the count and total passed to the bank list destination.
     */
    val PAYMENT_TOTAL = "payment_total"
    val PAYMENT_COUNT = "payment_count"
  }
}

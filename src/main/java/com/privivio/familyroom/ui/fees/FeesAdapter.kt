/*
 * Renders a list of FeeModel sections as one of two custom row views: a non-PCF school card or a
 * PCF school card. getItemViewType maps each section's class to a FeeItem view type,
 * onCreateItemView builds the matching view, and onBindItemView casts the item at that position
 * and calls the view's bind. Each row view inflates its layout once in init and attaches its
 * nested RecyclerViews to lazily built adapters. bind then fills in text, visibility and click
 * handlers from the section's fee data. Cashless payment taps on the non-PCF card go out through
 * OnItemClickListener, while receipt and PDF taps start activities directly.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.fees.cashlessmy.MultiChildInfoModel
import com.privivio.familyroom.ui.fees.cashlessmy.SingleChildInfoModel
import com.privivio.familyroom.ui.fees.pcf.FeeItem
import com.privivio.familyroom.ui.fees.pcf.FeeModel
import com.privivio.familyroom.ui.fees.pcf.NonPcfSchoolSection
import com.privivio.familyroom.ui.fees.pcf.PcfSchoolSection
import com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsActivity
import com.privivio.familyroom.ui.fees.receipts.ReceiptsActivity
import java.text.NumberFormat
import kotlin.math.abs
import kotlinx.android.synthetic.main.item_fees.view.*
import kotlinx.android.synthetic.main.item_pcfees.view.*
import unnamed.FeeAccountsQuery
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.InvoiceStatus
import unnamed.ItemAdapter
import unnamed.MiscReceiptQuery
import unnamed.ReceiptType
import unnamed.SpacingItemDecoration
import unnamed.dpToPx
import unnamed.formatAmount
import unnamed.formatInvoiceDate
import unnamed.loadImage
import unnamed.setTextWithSuffix
import unnamed.toDate
import unnamed.toDecimalString
import unnamed.toReceiptDateString

/**
 * context inflates the row views and starts receipt and PDF activities. listener receives the
 * cashless payment taps from the non-PCF card. gson is passed only to PcfSchoolInvoiceItemView,
 * which uses it to build its AppPreferences.
 */
class FeesAdapter(
    val context: Context,
    val listener: OnItemClickListener,
    val gson: Gson
) : ItemAdapter<FeeModel>() {

    /**
     * The view type depends on the runtime class of the item. Any other FeeModel falls back to the
     * base type, and onCreateItemView turns any type other than the two FeeItem ones into an
     * EmptyView.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is NonPcfSchoolSection -> FeeItem.NON_PCF.viewType
            is PcfSchoolSection -> FeeItem.PCF.viewType
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatch goes by the view's class, not the item's. The casts hold only because
     * getItemViewType pairs NON_PCF with NonPcfSchoolSection and PCF with PcfSchoolSection. Any
     * other view, such as EmptyView, is left unbound.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is NonPcfSchoolInvoiceItemView -> view.bind(items[position] as NonPcfSchoolSection)
            is PcfSchoolInvoiceItemView -> view.bind(items[position] as PcfSchoolSection)
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            FeeItem.NON_PCF.viewType -> NonPcfSchoolInvoiceItemView(context)
            FeeItem.PCF.viewType -> PcfSchoolInvoiceItemView(context, gson)

            else -> EmptyView(context)
        }
    }

    /**
     * Card for a student at a non-PCF school. It shows the balance owed, a cashless pay button,
     * coin plans, outstanding invoices and the latest receipt.
     */
    inner class NonPcfSchoolInvoiceItemView(context: Context) : RelativeLayout(context) {
        /**
         * Built on first access, which happens in init when it is attached to the invoice list.
         */
        internal val invoicesAdapter: InvoicesAdapter by lazy(
            FeesAdapterNonPcfSchoolInvoiceItemViewInvoicesAdapterClosure2(context)
        )
        private val coinSummaryAdapter: CoinSummaryAdapter by lazy(
            FeesAdapterNonPcfSchoolInvoiceItemViewCoinSummaryAdapterClosure2(context)
        )

        /**
         * The layout is inflated with attachToRoot true, so the synthetic view ids resolve against
         * this view. RecyclerView.LayoutParams are needed because the view is added directly as a
         * RecyclerView child, full width and as tall as its content.
         */
        init {
            LayoutInflater.from(context).inflate(R.layout.item_fees, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            recyclerViewInvoices.layoutManager = LinearLayoutManager(this.context)
            recyclerViewInvoices.adapter = invoicesAdapter
            // The decoration puts 8dp between invoice rows. It is added only in init, so rebinding
            // a recycled view does not stack extra spacing.
            recyclerViewInvoices.addItemDecoration(
                SpacingItemDecoration(
                    dpToPx(
                        8
                    )
                )
            )

            recyclerViewCoinSummary.adapter = coinSummaryAdapter
        }

        /**
         * When the section is not for a non-PCF school, the invoice block is hidden and nothing
         * else is touched. Otherwise nonPcfSchoolFee must be non-null, or the !! throws.
         */
        fun bind(item: NonPcfSchoolSection) {
            if (!item.isStudyNonPcfSchool) {
                llFeeInvoices.visibility = View.GONE
            } else {
                llFeeInvoices.visibility = View.VISIBLE
                val nonPcfeeSchoolFee = item.nonPcfSchoolFee!!
                nonPcfeeSchoolFee.student?.run {
                    ivStudentAvatar.loadImage(this.profileThumbnailUrl)
                    textViewStudent.text = this.name

                    // post delays the check until the name has been laid out, so lineCount is
                    // known. If the name wraps, the school label gets new params with left margin
                    // grid_6x and top margin grid_5x, which replace its current params.
                    textViewStudent.post {
                        if (textViewStudent.lineCount > 1) {
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    context.resources.getDimension(R.dimen.material_baseline_grid_6x).toInt(),
                                    context.resources.getDimension(R.dimen.material_baseline_grid_5x).toInt(),
                                    0,
                                    0
                                )
                            }.let {
                                textViewSchool.layoutParams = it
                            }
                        }
                    }
                }
                nonPcfeeSchoolFee.school?.let {
                    textViewSchool.text = it.name
                }

                // A missing balance counts as zero. isNil uses the absolute value, so a balance of
                // -120.5 is not nil. hasOtherStudentBalance is true only when there is at least
                // one other student and their total balance is non-zero in either sign.
                val isCashlessPartnerSchool =
                    nonPcfeeSchoolFee.school?.params?.cashlessPayment == true
                val isCashlessSchoolMY = nonPcfeeSchoolFee.school?.params?.cashlessPaymentMY == true
                val isNil = abs(nonPcfeeSchoolFee.balance?.toDouble() ?: 0.0) == 0.0
                val hasOtherStudentBalance = if ((nonPcfeeSchoolFee.otherStudents?.students?.size ?: 0) > 0) {
                    (abs(nonPcfeeSchoolFee.otherStudents?.totalBalanceAmount?.toDouble() ?: 0.0)) > 0.0
                } else {
                    false
                }

                // For cashless schools, the owed amount and its label appear only when the balance
                // is nil, because the pay button takes their place. For all other schools they
                // always show.
                textViewOwe.visibility = if (isCashlessPartnerSchool || isCashlessSchoolMY) {
                    if (isNil) View.VISIBLE else View.GONE
                } else {
                    View.VISIBLE
                }
                textViewYouOwe.visibility = if (isCashlessPartnerSchool || isCashlessSchoolMY) {
                    if (isNil) View.VISIBLE else View.GONE
                } else {
                    View.VISIBLE
                }
                // The amount is formatted in the default locale and without its sign. For example,
                // -1234.5 shows as "1,234.5" in an English locale.
                val balance = NumberFormat.getInstance().format(
                    kotlin.math.abs(nonPcfeeSchoolFee.balance?.toDouble() ?: 0.0)
                )

                textViewOwe.text = balance

                // The button shows only for a cashless school with a non-nil balance, the same
                // condition that guards its text and click handler below.
                buttonCashlessPayOutstanding.visibility =
                    if ((isCashlessPartnerSchool && !isNil) || (isCashlessSchoolMY && !isNil)
                    ) View.VISIBLE else View.GONE

                if ((isCashlessPartnerSchool && !isNil) || (isCashlessSchoolMY && !isNil)) {
                    // The 1.2x span covers the last balance.length characters. It only lands on
                    // the amount when the pay_outstanding text ends with the balance. For example,
                    // "Pay 1,234.5" with a seven-character balance enlarges indices 4 to 11.
                    SpannableString(context.getString(R.string.pay_outstanding, balance)).apply {
                        setSpan(
                            RelativeSizeSpan(1.2f),
                            this.length - balance.length,
                            this.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }.let {
                        buttonCashlessPayOutstanding.text = it
                    }

                    // MY cashless payment takes precedence over the SG partner payment
                    buttonCashlessPayOutstanding.setOnClickListener {
                        // For MY, a non-zero balance on other students sends a multi-child model,
                        // and otherwise a single-child model. The single-child call is skipped
                        // when the account id is null. The partner-school path also needs the id,
                        // so a tap does nothing when it is missing.
                        if (isCashlessSchoolMY) {
                            if (hasOtherStudentBalance) {
                                listener.multiChildPaymentMy(prepareMultiChildInfoModel(nonPcfeeSchoolFee))
                            } else {
                                nonPcfeeSchoolFee.id?.let { fmAccountId ->
                                    listener.singleChildPaymentMy(
                                        prepareSingleChildInfoModel(fmAccountId, nonPcfeeSchoolFee)
                                    )
                                }
                            }
                        } else if (isCashlessPartnerSchool) {
                            nonPcfeeSchoolFee.id?.let { fmAccountId ->
                                listener.paymentSg(fmAccountId)
                            }
                        }
                    }
                }
                // The plans section's visibility is first set from showLittleCoin, and the coin
                // summary below may override it.
                linearLayoutMyPlans.visibility = if (nonPcfeeSchoolFee.school?.params?.showLittleCoin == true) View.VISIBLE else View.GONE

                if (nonPcfeeSchoolFee.school?.params?.showLittleCoin == true) {
                    nonPcfeeSchoolFee.coinSummary?.let {
                        // The groups are copied into a mutable list, which is empty when null. The
                        // adapter always gets a list, so rows left from an earlier bind are
                        // replaced.
                        val coinBalanceGroups = it.coinBalanceGroups?.toMutableList() ?: mutableListOf()
                        recyclerViewCoinSummary.visibility = if (coinBalanceGroups.isNotEmpty()) View.VISIBLE else View.GONE
                        coinSummaryAdapter.setItems(coinBalanceGroups)
                        // The "no active plan" text is always the reverse of the coin list's
                        // visibility.
                        textViewNoActivePlan.visibility = if (recyclerViewCoinSummary.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                        // The section is hidden only when there are no groups and no overspend.
                        // For example, no groups with an overspent balance of 3 keeps the section
                        // visible, hides the list, shows the "no active plan" text and shows the
                        // overspent row with "3".
                        val hasOverspentAmount = (it.overspentBalance ?: 0) > 0
                        linearLayoutMyPlans.visibility = when {
                            it.coinBalanceGroups.isNullOrEmpty() && !hasOverspentAmount -> View.GONE
                            else -> View.VISIBLE
                        }

                        linearLayoutOverspentBalance.visibility = when {
                            hasOverspentAmount -> View.VISIBLE
                            else -> View.GONE
                        }

                        textViewOverspentBalance.text = it.overspentBalance.toString()

                    }
                }

                // An invoice is kept only if its unpaidAmount, converted with toInt, is above
                // zero. A missing amount counts as 0. A null invoice list gives the adapter an
                // empty list.
                val invoices = nonPcfeeSchoolFee.outstandingInvoices?.filter { ((it.unpaidAmount?.toInt()
                    ?: 0) > 0) }?.toMutableList()

                invoicesAdapter.setItems(invoices ?: mutableListOf())

                // A new click handler is set on every bind, holding this row's fee account and its
                // two cashless flags.
                invoicesAdapter.setOnClick(
                    FeesAdapterNonPcfSchoolInvoiceItemViewBindClosure6(
                        this@NonPcfSchoolInvoiceItemView,
                        nonPcfeeSchoolFee,
                        isCashlessPartnerSchool,
                        isCashlessSchoolMY
                    )
                )

                // The description and date both come from the first receipt in the list and from
                // that receipt's first item.
                textViewReceiptDescription.text =
                    nonPcfeeSchoolFee.receipts?.firstOrNull()?.items?.firstOrNull()?.description
                val paidAt = nonPcfeeSchoolFee.receipts?.firstOrNull()?.lastPaymentDate?.let {
                    it.toDate().toReceiptDateString(context)
                }

                // With no payment date, the row shows no_invoice_generated and its click listener
                // is removed. This stops a recycled view from opening the previous student's
                // receipt.
                if (paidAt.isNullOrBlank()) {
                    textViewReceiptDate.text =
                        context.getString(R.string.no_invoice_generated)
                    clFeeReceipt.setOnClickListener(null)
                } else {
                    textViewReceiptDate.text =
                        context.getString(R.string.receipt_issued, paidAt)

                    clFeeReceipt.setOnClickListener {
                        context.startActivity(
                            PdfViewActivity.getIntent(
                                context,
                                nonPcfeeSchoolFee.receipts?.firstOrNull()
                            )
                        )
                    }
                }
                // The receipt-count button is cleared before it is set conditionally below.
                // Without this, a recycled row with no id or no receipts would keep the previous
                // row's text and target.
                buttonShowNumberReceipts.text = ""
                buttonShowNumberReceipts.setOnClickListener(null)

                imageButtonMoreFee.setOnClickListener {
                    showPopupWindow(it, nonPcfeeSchoolFee.depositTotal?.formatAmount().toString())
                }

                val receiptSize = nonPcfeeSchoolFee.receipts?.size ?: 0

                // The count button opens the receipts list only when the account has an id and at
                // least one receipt.
                nonPcfeeSchoolFee.id?.let { id ->
                    if (receiptSize > 0) {
                        buttonShowNumberReceipts.text = context.getString(R.string.show_count_receipts, receiptSize)
                        buttonShowNumberReceipts.setOnClickListener {
                            context.startActivity(ReceiptsActivity.getIntent(context, id))
                        }
                    }
                }

                // The PayNow icon wins when the first receipt has cashless payments, and the
                // qlicknpay icon is used for MY cashless payments. When neither applies, the old
                // image stays, but the visibility check below hides the image in that case.
                when (nonPcfeeSchoolFee.receipts?.firstOrNull()?.hasCashlessPayments == true) {
                    true -> imageViewPayNow.setImageResource(R.drawable.ic_fees_paynow)
                    false -> {
                        when (nonPcfeeSchoolFee.receipts?.firstOrNull()?.hasCashlessPaymentsMY == true) {
                            true -> imageViewPayNow.setImageResource(R.drawable.ic_fees_qlicknpay)
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                }

                val hasCashlessPayments = when (nonPcfeeSchoolFee.receipts?.firstOrNull()?.hasCashlessPayments ?: false) {
                    true -> true
                    false -> nonPcfeeSchoolFee.receipts?.firstOrNull()?.hasCashlessPaymentsMY ?: false
                }
                imageViewPayNow.visibility = if (hasCashlessPayments) View.VISIBLE else View.GONE


                // Shows the first receipt's payment total, or "0.0" when there is none.
                textViewPaidAmount.text = nonPcfeeSchoolFee.receipts?.firstOrNull()?.paymentsTotal?.formatAmount() ?: "0.0"

                // Defaults are set first and then overridden. Only a non-null but empty invoice
                // list combined with no receipts switches to the empty placeholder. A null invoice
                // list keeps the list visible.
                recyclerViewInvoices.visibility = View.VISIBLE
                rlEmptyFeeOutstandingInvoice.visibility = View.GONE
                if (nonPcfeeSchoolFee.outstandingInvoices != null && nonPcfeeSchoolFee.outstandingInvoices!!.isEmpty() && receiptSize == 0) {
                    llFeeReceipt.visibility = View.GONE
                    recyclerViewInvoices.visibility = View.GONE
                    rlEmptyFeeReceipt.visibility = View.GONE
                    rlEmptyFeeOutstandingInvoice.visibility = View.VISIBLE
                }

                // The receipt block is visible exactly when the account has at least one receipt.
                if (receiptSize == 0) {
                    llFeeReceipt.visibility = View.GONE
                    rlEmptyFeeReceipt.visibility = View.GONE
                } else {
                    llFeeReceipt.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Shows a small popup with the deposit total under the anchor. It is dismissed by touching
         * outside, which works together with the transparent background drawable set below.
         */
        private fun showPopupWindow(anchor: View, depositTotal: String) {
            val popUp = PopupWindow(anchor.context)
            popUp.isOutsideTouchable = true
            val layout: View = LayoutInflater.from(anchor.context).inflate(R.layout.popup_fee_deposit_item, null)
            // A measure spec with mode 0 is UNSPECIFIED, so the layout reports its natural size.
            // The size must be known before showing, because the x offset depends on it.
            layout.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,0),
                View.MeasureSpec.makeMeasureSpec(0, 0)
            )
            popUp.contentView = layout
            popUp.contentView?.findViewById<TextView>(R.id.tvDepositTotal)?.text = context.getString(R.string.fee_deposit, depositTotal)

            val location = IntArray(2)
            anchor.getLocationOnScreen(location)

            val popUpSize = Size(popUp.contentView.measuredWidth, popUp.contentView.measuredHeight)

            popUp.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // Worked example: an anchor at screen x 900, 48 px wide, with a 300 px popup gives
            // xOffset 252. -((900 - 252) / 4) is -162 with integer division, so the popup shifts
            // 162 px left and 40 px up from the drop-down position.
            val xOffset = (popUpSize.width - anchor.width)
            popUp.showAsDropDown(anchor, -((location[0] - xOffset) / 4), - 40)
        }

        /**
         * The caller passes fmAccountId only after null-checking the account id. The invoice ids
         * are those with unpaidAmount above zero, converted with toLong, and a null id becomes 0.
         * unpaidAmount is the absolute balance as a Double string, so -45 becomes "45.0".
         */
        fun prepareSingleChildInfoModel(
            fmAccountId: Int,
            feeAccount: FeeAccountsQuery.FeeAccount
        ): SingleChildInfoModel {
            val outstandingInvoices = feeAccount
                .outstandingInvoices?.filter {
                    (it.unpaidAmount?.toLong() ?: 0) > 0
                }?.map {
                    it.id ?: 0
                }

            return SingleChildInfoModel(
                feeAccountId = fmAccountId,
                invoiceIdList = outstandingInvoices ?: listOf(),
                unpaidAmount = kotlin.math.abs(feeAccount.balance?.toDouble() ?: 0.0).toString()
            )
        }

        /**
         * The main child's model is null when the account has no id, because of return@let null.
         * Other students without an fmAccountId are dropped by filterNotNull. Their invoice id
         * lists are used as given, without filtering.
         */
        fun prepareMultiChildInfoModel(feeAccount: FeeAccountsQuery.FeeAccount): MultiChildInfoModel {
            val childInfoList = mutableListOf<SingleChildInfoModel>()

            val childInfo = feeAccount.outstandingInvoices?.filter {
                (it.unpaidAmount?.toLong() ?: 0) > 0
            }?.map {
                it.id ?: 0
            }.let {
                SingleChildInfoModel(
                    feeAccountId = feeAccount.id ?: return@let null,
                    invoiceIdList = it ?: listOf(),
                    unpaidAmount = kotlin.math.abs(feeAccount.balance?.toDouble() ?: 0.0).toString()
                )
            }

            feeAccount.otherStudents?.students?.map { otherStudent ->
                SingleChildInfoModel(
                    feeAccountId = otherStudent.fmAccountId ?: return@map null,
                    invoiceIdList = otherStudent.outstandingInvoices ?: listOf(),
                    unpaidAmount = kotlin.math.abs(otherStudent.balance?.toDouble() ?: 0.0).toString()
                )
            }?.apply {
                childInfoList.addAll(this.filterNotNull())
            }

            // totalUnpaidAmount comes only from otherStudents.totalBalanceAmount, taken as an
            // absolute value. totalInvoiceCount adds every other student's invoice ids to the main
            // child's. For example, 1 and 3 plus a main child with 2 gives 6.
            return MultiChildInfoModel(
                mainChildInfoModel = childInfo,
                singleChildInfoModelList = childInfoList,
                totalUnpaidAmount = (feeAccount.otherStudents?.totalBalanceAmount?.toDouble()
                    ?: 0.0).let { kotlin.math.abs(it) }.toDecimalString(2),
                totalInvoiceCount = childInfoList.sumOf {
                    it.invoiceIdList.size
                } + (childInfo?.invoiceIdList?.size ?: 0)
            )
        }
    }

    /**
     * Card for a student at a PCF school. It shows outstanding invoices, the latest paid invoice
     * and miscellaneous receipts. The section carries only child and school ids, so the name,
     * avatar and school are looked up in the stored family member from AppPreferences.
     */
    inner class PcfSchoolInvoiceItemView(context: Context, gson: Gson) : RelativeLayout(context) {
        private val appPreferences = AppPreferences(context, gson)
        private val pcfSchoolInvoicesAdapter: PcfSchoolInvoiceAdapter by lazy(
            FeesAdapterPcfSchoolInvoiceItemViewPcfSchoolInvoicesAdapterClosure2(context, this)
        )
        private val pcfSchoolPaidListInvoicesAdapter: PcfSchoolPaidListInvoicesAdapter by lazy(
            FeesAdapterPcfSchoolInvoiceItemViewPcfSchoolPaidListInvoicesAdapterClosure2(context, this)
        )
        /**
         * One list is reused across binds. It is cleared on each bind and then holds at most a
         * payment receipt followed by a refund receipt, before being handed to the misc adapter.
         */
        private val miscReceiptDataList = arrayListOf<MiscReceiptQuery.MiscReceipt>()
        private val miscReceiptDetailAdapter: MiscReceiptDetailAdapter by lazy(
            FeesAdapterPcfSchoolInvoiceItemViewMiscReceiptDetailAdapterClosure2(context, this)
        )

        /**
         * These flags are set from the matched school's params on each bind and are null when the
         * student or school is not found. The click lambdas read them at tap time, so they use the
         * latest bind's values.
         */
        var hasCashlessPayments: Boolean? = false
        var hasCashlessPaymentsMY: Boolean? = false


        init {
            LayoutInflater.from(context).inflate(R.layout.item_pcfees, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            recyclerViewPcfSchoolInvoices.layoutManager = LinearLayoutManager(this.context)
            recyclerViewPcfSchoolInvoices.adapter = pcfSchoolInvoicesAdapter
            recyclerViewPcfSchoolInvoices.addItemDecoration(
                SpacingItemDecoration(
                    dpToPx(
                        8
                    )
                )
            )

            rvPaidInvoiceDetails.layoutManager = LinearLayoutManager(this.context)
            rvPaidInvoiceDetails.adapter = pcfSchoolPaidListInvoicesAdapter

            rvMiscReceipt.layoutManager = LinearLayoutManager(this.context)
            rvMiscReceipt.adapter = miscReceiptDetailAdapter
        }

        /**
         * isStudyPcfSchool must be non-null, or the !! throws. When it is false, only the PCF
         * block is hidden.
         */
        fun bind(item: PcfSchoolSection) {
            val pcfeeSchoolFee = item.pcfSchoolFee
            if (!item.isStudyPcfSchool!!) {
                llPcfInvoices.visibility = View.GONE
            } else {
                llPcfInvoices.visibility = View.VISIBLE
                val familyMemberQuery = appPreferences.familyMember
                // The student is matched on childId, and the school is matched on schoolId within
                // that student's schools.
                val students = familyMemberQuery?.students?.find { it?.id == pcfeeSchoolFee?.childId }
                tvPcfeStudentName.text = students?.name
                ivPcfeeStudentAvatar.loadImage(students?.profileImageUrl)
                val school = students?.schools?.find { pcfeeSchoolFee?.schoolId == it.id }
                tvPcfStudentSchool.text = school?.name
                hasCashlessPayments = school?.params?.cashlessPayment
                hasCashlessPaymentsMY = school?.params?.cashlessPaymentMY

                // Outstanding and paid invoices are split by status. Invoices with any other
                // status appear in neither list.
                val pcfSchoolInvoicesList = pcfeeSchoolFee?.invoices?.filter { it.status == InvoiceStatus.OUTSTANDING }

                tvPcfeeOutstandingDueAmount.text = this.context.getString(R.string.money_string, pcfeeSchoolFee?.outstanding)

                if (pcfSchoolInvoicesList.isNullOrEmpty()) {
                    recyclerViewPcfSchoolInvoices.visibility = View.GONE
                    relativeLayoutNoOutstandingPlaceholder.visibility = View.VISIBLE
                    // clipToOutline clips the placeholder image to its view outline.
                    ivNoOutstandingPlaceholder.clipToOutline = true
                } else {
                    llOutstanding.visibility = View.VISIBLE
                    recyclerViewPcfSchoolInvoices.visibility = View.VISIBLE
                    relativeLayoutNoOutstandingPlaceholder.visibility = View.GONE
                    // The cast relies on filter's result being a mutable list at runtime.
                    pcfSchoolInvoicesAdapter.setItems(pcfSchoolInvoicesList as MutableList<InvoiceGroupByChildIdsQuery.Invoice>)
                }

                val pcfeePaidList = pcfeeSchoolFee?.invoices?.filter { it.status == InvoiceStatus.PAID }

                if (pcfeePaidList.isNullOrEmpty()) {
                    layout_item_paid_invoice.visibility = View.GONE
                    relativeLayoutNoReceiptPlaceholder.visibility = View.VISIBLE
                    ivNoReceipt.clipToOutline = true
                } else {
                    layout_item_paid_invoice.visibility = View.VISIBLE
                    relativeLayoutNoReceiptPlaceholder.visibility = View.GONE
                    // The "show more" button appears only at two or more paid invoices. It opens
                    // PcfeeReceiptsActivity with false, while the misc receipts button passes
                    // true, and it requires both childId and schoolId to be non-null.
                    if (pcfeePaidList.size < 2) {
                        btnShowNumberPcfeeReceipts.visibility = View.GONE
                    } else {
                        btnShowNumberPcfeeReceipts.visibility = View.VISIBLE
                        btnShowNumberPcfeeReceipts.text =
                            context.getString(R.string.show_count_invoices, pcfeePaidList.size)
                        btnShowNumberPcfeeReceipts.setOnClickListener {
                            context.startActivity(
                                PcfeeReceiptsActivity.getIntent(context, pcfeeSchoolFee!!.childId!!, false, pcfeeSchoolFee.schoolId!!, hasCashlessPaymentsMY, hasCashlessPayments)
                            )
                        }
                    }
                    // Only the first paid invoice is shown inline. Its description is split on
                    // commas: the first part is the title, and the suffix formats R.string.add
                    // with the number of remaining parts. For example, "Tuition,Meals,Bus" gives
                    // "Tuition" and a count of 2, while a single part gives an empty suffix.
                    pcfeePaidList.firstOrNull().let { invoice ->
                        val items = invoice?.description?.split(",")
                        val startText = items?.firstOrNull()
                        val endText = "${if ((items?.size ?: 0) - 1 > 0) { String.format(this.resources.getString(R.string.add), (items?.size ?: 0) - 1) } else { "" } }"
                        tvPaidInvoiceTitle.setTextWithSuffix(startText, endText)
                        val invoicesDate = invoice?.issueDate?.run {
                            this.formatInvoiceDate()
                        }
                        tvPaidInvoiceDetailDesc.text =
                            context.getString(R.string.pcf_invoice_desc, invoice?.invoiceNumber, invoicesDate)
                        tvPaidInvoiceDetailAmount.text =
                            context.getString(R.string.money_string, invoice?.paidAmount.toString())

                        // Opens the invoice PDF with the current cashless flags, where null counts
                        // as false.
                        tvPaidInvoiceDetailDesc.setOnClickListener {
                            context.startActivity(PdfViewActivity.getIntent(context, invoice?.id.toString().toInt(), invoice!!, hasCashlessPayments ?: false, hasCashlessPaymentsMY ?: false))

                        }

                        // When the invoice has no receipts, the adapter keeps the rows it already
                        // had.
                        invoice?.receipts?.let {
                            pcfSchoolPaidListInvoicesAdapter.setItems(it)
                        }
                        tvPaidInvoiceTotalPaidAmount.text =
                            context.getString(R.string.money_string, invoice?.totalAmount)
                    }
                }

                // Takes the first refund receipt and the first receipt of type ALL or PAYMENT.
                // Receipts of other types are counted for the placeholder and button, but they add
                // no rows.
                val miscRefundReceipt = pcfeeSchoolFee?.receipt?.find { it.receiptType == ReceiptType.REFUND }
                val miscPaymentReceipt = pcfeeSchoolFee?.receipt?.find { it.receiptType == ReceiptType.ALL || it.receiptType == ReceiptType.PAYMENT }
                miscReceiptDataList.clear()
                miscPaymentReceipt?.let {
                    miscReceiptDataList.add(it)
                }
                miscRefundReceipt?.let {
                    miscReceiptDataList.add(it)
                }
                if (pcfeeSchoolFee?.receipt.isNullOrEmpty()) {
                    relativeLayoutNoMiscPlaceholder.visibility = View.VISIBLE
                    ivNoMiscPlaceholder.clipToOutline = true
                } else {
                    relativeLayoutNoMiscPlaceholder.visibility = View.GONE
                    llMisc.visibility = View.VISIBLE
                    // The misc "show more" button appears from two receipts upward and opens the
                    // receipts screen in misc mode with true.
                    if (pcfeeSchoolFee?.receipt?.size!! >= 2) {
                        btnShowNumberPcfMiscReceipts.visibility = View.VISIBLE
                        btnShowNumberPcfMiscReceipts.text =
                            context.getString(R.string.show_count_pcf_receipts, pcfeeSchoolFee.receipt?.size)
                        btnShowNumberPcfMiscReceipts.setOnClickListener {
                            context.startActivity(
                                PcfeeReceiptsActivity.getIntent(context, pcfeeSchoolFee.childId!!, true, pcfeeSchoolFee.schoolId!!, hasCashlessPaymentsMY, hasCashlessPayments)
                            )
                        }
                    } else {
                        btnShowNumberPcfMiscReceipts.visibility = View.GONE
                    }
                    miscReceiptDetailAdapter.setItems(miscReceiptDataList)
                }

                // With no outstanding invoices, no paid invoices and no receipts, the outstanding
                // placeholder stands for the whole card and the paid block and invoice list stay
                // hidden.
                if (pcfSchoolInvoicesList.isNullOrEmpty() && pcfeePaidList.isNullOrEmpty() && pcfeeSchoolFee?.receipt.isNullOrEmpty()) {
                    layout_item_paid_invoice.visibility = View.GONE
                    relativeLayoutNoOutstandingPlaceholder.visibility = View.VISIBLE
                    ivNoOutstandingPlaceholder.clipToOutline = true
                    recyclerViewPcfSchoolInvoices.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Callbacks for the non-PCF card's cashless pay button. The MY callbacks carry prepared
     * single-child or multi-child models, while paymentSg receives only the fee account id.
     */
    interface OnItemClickListener {
        fun multiChildPaymentMy(multiChildPaymentMYModelData: MultiChildInfoModel)
        fun singleChildPaymentMy(singleChildPaymentMYModelData: SingleChildInfoModel)
        fun paymentSg(fmAccountId: Int)
    }
}

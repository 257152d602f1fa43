/*
 * Shows one child's receipt history in one of two modes, chosen by an intent flag. Each mode
 * starts a view model load for the child and fills one recycler view from a LiveData observer,
 * with the progress bar covering the wait. Misc mode renders a status resource through the misc
 * receipt adapter. Invoice mode keeps only paid invoices and renders them through the inner
 * adapter, whose rows nest a receipt list and open a PDF view. The two cashless flags are read
 * from the intent and passed on to the misc adapter and the PDF screen.
 */
package com.privivio.familyroom.ui.fees.pcf.pcfreceipts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.fees.MiscReceiptDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.InvoiceStatus
import unnamed.ItemAdapter
import unnamed.MiscReceiptQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.formatInvoiceDate
import unnamed.loadImage
import unnamed.setTextWithSuffix

/** All paid invoices (with their receipts) or all misc receipts of one child in a PCF school. */
@AndroidEntryPoint
class PcfeeReceiptsActivity : Hilt_PcfeeReceiptsActivity() {

    private val viewModel: PcfeeReceiptsViewModel by viewModels()

    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView

    private var hasCashlessPaymentsMY = false
    private var hasCashlessPayments = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pcfee_receipts)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        // Without a child id the screen closes before any list is set up; the other extras fall
        // back to false and -1.
        val childId = intent.getStringExtra(EXTRA_CHILD_ID) ?: return finish()
        val isMisc = intent.getBooleanExtra(EXTRA_IS_MISC, false)
        val schoolId = intent.getIntExtra(EXTRA_SCHOOL_ID, -1)
        hasCashlessPaymentsMY = intent.getBooleanExtra(EXTRA_CASHLESS_MY, false)
        hasCashlessPayments = intent.getBooleanExtra(EXTRA_CASHLESS, false)

        title = getString(R.string.receipts)
        // runCatching turns a failing name or school lookup into null, so the text stays empty
        // rather than ending the screen.
        findViewById<TextView>(R.id.textViewStudent).text =
            runCatching { viewModel.loadName(childId) }.getOrNull()
        findViewById<TextView>(R.id.textViewSchool).text =
            runCatching { viewModel.loadSchool(childId, schoolId) }.getOrNull()
        findViewById<ImageView>(R.id.imageViewStudent).loadImage(viewModel.loadStudentAvatar(childId))

        progressBar = findViewById(R.id.progressBar)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        if (isMisc) {
            val adapter = MiscReceiptDetailAdapter(this, hasCashlessPaymentsMY, hasCashlessPayments)
            recyclerView.adapter = adapter
            viewModel.miscReceiptLiveData.observe(this) { observeMiscReceipts(adapter, it) }
            viewModel.loadMiscReceipt(childId)
        } else {
            val adapter = PaidInvoicesAdapter(this)
            recyclerView.adapter = adapter
            // The invoice stream carries no loading status, so the spinner is shown here and
            // hidden on the first emission.
            progressBar.visibility = View.VISIBLE
            viewModel.pcfeeAccountLiveData.observe(this) { invoices ->
                progressBar.visibility = View.GONE
                // A null list becomes empty, and every status but PAID is dropped; for example,
                // PAID, UNPAID, PAID leaves two rows.
                adapter.setItems(invoices.orEmpty().filter { it.status == InvoiceStatus.PAID })
            }
            viewModel.loadPcfReceipts(childId)
        }
    }

    private fun observeMiscReceipts(
        adapter: MiscReceiptDetailAdapter,
        resource: Resource<List<MiscReceiptQuery.MiscReceipt>>?
    ) {
        // A null resource changes nothing; an error hides the spinner and shows the message while
        // keeping the rows already shown.
        when (resource?.status) {
            ResourceStatus.LOADING -> progressBar.visibility = View.VISIBLE
            ResourceStatus.SUCCESS -> {
                progressBar.visibility = View.GONE
                // A success without data clears the list.
                adapter.setItems(resource.data.orEmpty())
            }
            ResourceStatus.ERROR -> {
                progressBar.visibility = View.GONE
                Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
            }
            null -> Unit
        }
    }

    /** One paid invoice: title, number and date (opens the PDF), amount and its receipts. */
    inner class PaidInvoicesAdapter(val context: Context) : ItemAdapter<InvoiceGroupByChildIdsQuery.Invoice>() {

        /**
         * Each row wraps the invoice layout in a full-width LinearLayout. Its nested receipt list
         * gets its layout manager and adapter once here, so binding only swaps items.
         */
        override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
            return LinearLayout(context).apply {
                LayoutInflater.from(context).inflate(R.layout.item_pcfee_item_invoice, this, true)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                findViewById<RecyclerView>(R.id.rvOutstandingInvoiceDetails).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = ReceiptDetailAdapter(context)
                }
            }
        }

        override fun onBindItemView(view: View, position: Int) {
            val invoice = items[position]
            // description holds comma-separated names: the first is the title and the rest are
            // counted in the suffix. For example, "Tuition,Meals,Trip" shows Tuition with the add
            // text formatted with 2. A null description gives a null title and no suffix.
            val descriptions = invoice.description?.split(",").orEmpty()
            view.findViewById<TextView>(R.id.tvPcfeeOutstandingInvoiceTitle).setTextWithSuffix(
                descriptions.firstOrNull(),
                if (descriptions.size > 1) String.format(getString(R.string.add), descriptions.size - 1) else ""
            )
            view.findViewById<TextView>(R.id.tvOutstandingInvoiceDetailDesc).apply {
                text = getString(
                    R.string.pcf_invoice_desc,
                    invoice.invoiceNumber,
                    invoice.issueDate?.formatInvoiceDate()
                )
                setOnClickListener {
                    // The id's text must parse as an Int; the whole invoice and both cashless
                    // flags also go to the PDF screen.
                    startActivity(
                        PdfViewActivity.getIntent(
                            context,
                            invoice.id.toString().toInt(),
                            invoice,
                            hasCashlessPayments,
                            hasCashlessPaymentsMY
                        )
                    )
                }
            }
            view.findViewById<TextView>(R.id.tvOutstandingInvoiceDetailAmount).text =
                getString(R.string.money_string, invoice.totalAmount)
            // The total-due slot is relabelled as total paid and shows paidAmount instead of an
            // unpaid sum.
            view.findViewById<TextView>(R.id.textViewTotalDue).text = getString(R.string.total_paid)
            view.findViewById<TextView>(R.id.textViewTotalUnpaidAmount).text =
                getString(R.string.money_string, invoice.paidAmount)
            (view.findViewById<RecyclerView>(R.id.rvOutstandingInvoiceDetails).adapter as ReceiptDetailAdapter)
                .setItems(invoice.receipts.orEmpty())
        }
    }

    companion object {
        private const val EXTRA_CHILD_ID = "child_id"
        private const val EXTRA_IS_MISC = "is_misc"
        private const val EXTRA_SCHOOL_ID = "school_id"
        private const val EXTRA_CASHLESS_MY = "has_cashless_payments_my"
        private const val EXTRA_CASHLESS = "has_cashless_payments"

        /**
         * Null cashless flags are stored as false, so onCreate reads plain booleans.
         */
        fun getIntent(
            context: Context,
            childId: String,
            isMisc: Boolean,
            schoolId: Int,
            hasCashlessPaymentsMY: Boolean?,
            hasCashlessPayments: Boolean?
        ): Intent = Intent(context, PcfeeReceiptsActivity::class.java)
            .putExtra(EXTRA_CHILD_ID, childId)
            .putExtra(EXTRA_IS_MISC, isMisc)
            .putExtra(EXTRA_SCHOOL_ID, schoolId)
            .putExtra(EXTRA_CASHLESS_MY, hasCashlessPaymentsMY ?: false)
            .putExtra(EXTRA_CASHLESS, hasCashlessPayments ?: false)
    }
}

/*
 * Shows a child's school invoices as rows. Each InvoiceItemView shows a title built from the
 * invoice description, the total and outstanding amounts, and a label chosen from the receipt
 * statuses. It also holds a nested list of receipts shown by OutstandingInvoiceDetailAdapter. The
 * two cashless flags go from the adapter to each bind, then into the nested adapter and the PDF
 * intent for the invoice. Tapping the invoice number opens the PDF only when the invoice has a
 * file.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import timber.log.Timber
import unnamed.DateFormatHelper
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.ItemAdapter
import unnamed.ReceiptStatus
import unnamed.setTitle

class PcfSchoolInvoiceAdapter(
    val context: Context,
    val hasCashlessPaymentsMY: Boolean,
    val hasCashlessPayments: Boolean
) : ItemAdapter<InvoiceGroupByChildIdsQuery.Invoice>() {
    /**
     * Every row is an InvoiceItemView built with the adapter's context.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return InvoiceItemView(context)
    }

    /**
     * Each row gets the invoice at its position and the adapter's cashless flags.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is InvoiceItemView -> view.bind(items[position], hasCashlessPaymentsMY, hasCashlessPayments)
        }
    }

    class InvoiceItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : RelativeLayout(context, attrs, defStyle) {
        init {
            // Inflating with attachToRoot true puts the invoice layout, including the nested
            // receipt list, inside this row.
            LayoutInflater.from(context).inflate(R.layout.item_pcfee_item_invoice, this, true)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(
            outstandingInvoice: InvoiceGroupByChildIdsQuery.Invoice,
            hasCashlessPaymentsMY: Boolean,
            hasCashlessPayments: Boolean
        ) {
            Timber.d("pcf nothing wrong here")
            // The lazy delegate is local, so it is created at its first use just below. Each bind
            // therefore makes a new receipt adapter and layout manager for the nested list.
            val outstandingInvoiceDetailAdapter by lazy {
                OutstandingInvoiceDetailAdapter(context, hasCashlessPaymentsMY, hasCashlessPayments)
            }
            findViewById<RecyclerView>(R.id.rvOutstandingInvoiceDetails).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = outstandingInvoiceDetailAdapter
            }

            val issueDateString: String? =
                outstandingInvoice.issueDate?.let { DateFormatHelper.formatDate(it) }
            // A null description gives a null list. Otherwise split always returns at least one
            // entry, so first() below cannot fail.
            val descriptionList: List<String>? = outstandingInvoice.description?.split(",")

            // This is the number of items after the first. For example, "Tuition,Books,Uniform"
            // gives 3 − 1 = 2, and a null description gives −1.
            val remainingTitleCount = (descriptionList?.size ?: 0) - 1
            val remainingTitleText = when {
                // With a count of 2 the add string is formatted with 2 as the suffix. A count of
                // zero or less gives an empty suffix.
                remainingTitleCount > 0 -> {
                    val string = resources.getString(R.string.add)
                    String.format(string, remainingTitleCount)
                }
                else -> ""
            }
            // setTitle gets the first description entry, or null, together with the suffix.
            findViewById<TextView>(R.id.tvPcfeeOutstandingInvoiceTitle).setTitle(
                descriptionList?.first(),
                remainingTitleText
            )

            findViewById<TextView>(R.id.tvOutstandingInvoiceDetailAmount).text =
                context.getString(R.string.money_string, outstandingInvoice.totalAmount)

            // The receipts go to the nested list. If every receipt is cancelled, including when
            // the list is empty (0 equals 0), the no-receipt label is shown. Otherwise the
            // partial-paid label is shown.
            if (outstandingInvoice.receipts != null) {
                outstandingInvoiceDetailAdapter.setItems(outstandingInvoice.receipts!!)
                if (outstandingInvoice.receipts?.filter { it.status == ReceiptStatus.CANCELLED }?.size ==
                    outstandingInvoice.receipts!!.size
                ) {
                    findViewById<TextView>(R.id.textViewTotalDue).text =
                        context.getString(R.string.total_due_with_no_receipt)
                } else {
                    findViewById<TextView>(R.id.textViewTotalDue).text =
                        context.getString(R.string.total_due_with_partial_paid)
                }
            } else {
                // Null receipts also give the no-receipt label, and the nested list keeps no new
                // items.
                findViewById<TextView>(R.id.textViewTotalDue).text =
                    context.getString(R.string.total_due_with_no_receipt)
            }
            findViewById<TextView>(R.id.textViewTotalUnpaidAmount).text =
                context.getString(R.string.money_string, outstandingInvoice.outstandingAmount)

            findViewById<TextView>(R.id.tvOutstandingInvoiceDetailDesc).apply {
                text = context.getString(
                    R.string.pcf_invoice_desc,
                    outstandingInvoice.invoiceNumber,
                    issueDateString
                )

                // The click listener is added only when the file is non-blank.
                val file = outstandingInvoice.file
                if (!(file.isNullOrBlank()))
                    setOnClickListener {
                        // The invoice id is turned to text and parsed as an Int, so an id whose
                        // text is not a whole number throws NumberFormatException when tapped.
                        context.startActivity(
                            PdfViewActivity.getIntent(
                                context,
                                outstandingInvoice.id.toString().toInt(),
                                outstandingInvoice,
                                hasCashlessPayments,
                                hasCashlessPaymentsMY
                            )
                        )
                    }
            }
        }
    }
}

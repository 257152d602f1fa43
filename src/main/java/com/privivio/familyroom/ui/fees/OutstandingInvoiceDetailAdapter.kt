/*
 * Shows the receipts that belong to one invoice; the adapter makes one row view per receipt and
 * binds it. The adapter holds both cashless flags and passes them to every bind, which forwards
 * them into the PDF intent. Each row shows a receipt-number/date link in orange, a type or
 * cancellation line, and the amount in negative money format. Cancelled receipts get a
 * strike-through on the link and the amount.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.fees.pcf.toType
import androidx.core.content.ContextCompat
import unnamed.DateFormatHelper
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.ItemAdapter
import unnamed.ReceiptStatus
import unnamed.ReceiptType

class OutstandingInvoiceDetailAdapter(
    val context: Context,
    val hasCashlessPaymentsMY: Boolean,
    val hasCashlessPayments: Boolean
) : ItemAdapter<InvoiceGroupByChildIdsQuery.Receipt>() {
    /**
     * Each row uses the adapter's context, and viewType is ignored.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View =
        OutstandingInvoiceDetailItemView(context)

    /**
     * The adapter's two cashless flags go to each row, so every row opens the PDF with the same
     * settings.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is OutstandingInvoiceDetailItemView -> view.bind(
                items[position],
                hasCashlessPaymentsMY,
                hasCashlessPayments
            )
        }
    }

    class OutstandingInvoiceDetailItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : RelativeLayout(context, attrs, defStyle) {
        init {
            // Attaching to root puts the layout's views inside this row, where bind's findViewById
            // calls can find them.
            LayoutInflater.from(context).inflate(R.layout.item_pcf_invoice_detail, this, true)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * The item is non-null here. Its fields, such as issueDate, receiptType and cancelledDate,
         * may be null, and each is handled where it is read.
         */
        fun bind(
            item: InvoiceGroupByChildIdsQuery.Receipt,
            hasCashlessPaymentsMY: Boolean,
            hasCashlessPayments: Boolean
        ) {
            // A missing issue date gives null, which is formatted into the description text.
            val issueDateString: String? =
                item.issueDate?.let { DateFormatHelper.formatDate(it) }
            findViewById<TextView>(R.id.tvPcfeeReceiptsDetails).apply {
                setTextColor(ContextCompat.getColor(context, R.color.material_color_orange_500))
                text = context.getString(R.string.pcf_receipts_desc, item.receiptNumber, issueDateString)
                // Every receipt row opens its PDF when the link is tapped.
                setOnClickListener {
                    context.startActivity(
                        PdfViewActivity.getIntent(
                            context,
                            item,
                            hasCashlessPaymentsMY,
                            hasCashlessPayments
                        )
                    )
                }
                // For a cancelled receipt, the assignment replaces all of the text's paint flags
                // with the strike-through flag alone. The listener is also replaced, but with the
                // same PDF action.
                if (item.status == ReceiptStatus.CANCELLED) {
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    setOnClickListener {
                        context.startActivity(
                            PdfViewActivity.getIntent(
                                context,
                                item,
                                hasCashlessPaymentsMY,
                                hasCashlessPayments
                            )
                        )
                    }
                }
            }

            // This is a plain assignment as well, so the amount keeps only the strike-through
            // flag.
            if (item.status == ReceiptStatus.CANCELLED) {
                findViewById<TextView>(R.id.tvPcfeeReceiptDetailAmount).paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG
            }

            // The line depends on type and status. For PAYMENT, status OK or ALL hides it, and any
            // other status shows the cancellation date. For ALL, OK or ALL hides it, CANCELLED
            // shows the date, and any other status leaves the view as it was. Any other type shows
            // its type label.
            findViewById<TextView>(R.id.tvPaidInvoiceType).apply {
                when (item.receiptType) {
                    ReceiptType.PAYMENT -> {
                        if (item.status == ReceiptStatus.OK || item.status == ReceiptStatus.ALL) {
                            visibility = View.GONE
                        } else {
                            text = context.getString(
                                R.string.pcfee_receipts_status_cancel,
                                item.cancelledDate?.let { DateFormatHelper.formatDateWithContext(it, context) }
                            )
                        }
                    }
                    ReceiptType.ALL -> {
                        if (item.status == ReceiptStatus.OK || item.status == ReceiptStatus.ALL) {
                            visibility = View.GONE
                        } else if (item.status == ReceiptStatus.CANCELLED) {
                            text = context.getString(
                                R.string.pcfee_receipts_status_cancel,
                                item.cancelledDate?.let { DateFormatHelper.formatDateWithContext(it, context) }
                            )
                        }
                    }
                    else -> {
                        // toType() gives a string resource id, and it is wrapped in the type
                        // placeholder string.
                        val receiptType = context.getString(item.receiptType!!.toType())
                        text = context.getString(R.string.pcfee_receipts_type_holder, receiptType)
                    }
                }
            }

            // The amount always uses the negative format, whatever the type or status.
            findViewById<TextView>(R.id.tvPcfeeReceiptDetailAmount).text =
                context.getString(R.string.money_string_negative, item.amount)
        }
    }
}

/*
 * Shows the receipts from the invoice-group query as list rows, each a ReceiptDetailItemView
 * inflated from item_pcf_invoice_detail. The adapter builds a new item view in code for every row
 * it creates and binds the receipt at each position. Binding sets the description, the amount and
 * the type label, strikes through cancelled receipts, and opens the receipt file in
 * PdfViewActivity on tap when a file exists. Rows are recycled, so each state that bind sets has a
 * branch that resets it for the next receipt.
 */
package com.privivio.familyroom.ui.fees.pcf.pcfreceipts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.fees.pcf.toType
import kotlinx.android.synthetic.main.item_pcf_invoice_detail.view.*
import unnamed.DateFormatUtils
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.ItemAdapter
import unnamed.ReceiptStatus
import unnamed.ReceiptType

class ReceiptDetailAdapter(
    val context : Context
) : ItemAdapter<InvoiceGroupByChildIdsQuery.Receipt>() {


    override fun onBindItemView(view: View, position: Int) {
        // A view of any other class is left unbound.
        if (view is ReceiptDetailItemView) {
            view.bind(this.items[position])
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return ReceiptDetailItemView(context)
    }

    class ReceiptDetailItemView  @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0
    ): RelativeLayout(context, attrs, defStyle) {
        init {

            LayoutInflater.from(context).inflate(R.layout.item_pcf_invoice_detail, this, true)
            // The view is built in code rather than inflated against the parent, so row params are
            // set here to fill the row width and wrap the content height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        }


        @SuppressLint("SetTextI18n")
        fun bind(item: InvoiceGroupByChildIdsQuery.Receipt) {
            val dateNum = item.issueDate?.let { DateFormatUtils.localizedDate(it, context) }
            tvPcfeeReceiptsDetails.setTextColor( ContextCompat.getColor(context,R.color.material_color_green_500))

            // The listener is cleared when there is no file, so a recycled row does not keep the
            // previous receipt's click.
            if (!item.file.isNullOrBlank()) {
                tvPcfeeReceiptsDetails.setOnClickListener {
                    context.startActivity(PdfViewActivity.getIntent(context,item, isInvoice = false, isReceipt = false))
                }
            } else {
                tvPcfeeReceiptsDetails.setOnClickListener(null)
            }
            if (item.status == ReceiptStatus.CANCELLED){
                if (!item.file.isNullOrBlank()) {
                    tvPcfeeReceiptsDetails.setOnClickListener {
                        context.startActivity(PdfViewActivity.getIntent(context,item, isInvoice = false, isReceipt = false))
                    }
                }
            }

            // Fills pcf_receipts_desc with the receipt number and the formatted issue date. If
            // there is no issue date, null is passed as the date argument.
            tvPcfeeReceiptsDetails.text = context.getString(
                    R.string.pcf_receipts_desc,
                    item.receiptNumber,
                    item.issueDate?.let { DateFormatUtils.formatDate(it) })
            if(item.status == ReceiptStatus.CANCELLED) {
                // For cancelled receipts, only the strike flag is assigned, which replaces any
                // other paint flags on both views.
                tvPcfeeReceiptsDetails.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                tvPcfeeReceiptDetailAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Clears just the strike bit and keeps any other flags, which undoes the strike
                // left by a recycled cancelled row.
                tvPcfeeReceiptsDetails.paintFlags = tvPcfeeReceiptsDetails.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvPcfeeReceiptDetailAmount.paintFlags = tvPcfeeReceiptDetailAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // PAYMENT and ALL hide the type label. Any other type shows its string resource from
            // toType, and the !! throws if receiptType is null.
            if (item.receiptType == ReceiptType.PAYMENT || item.receiptType == ReceiptType.ALL) {
                tvPaidInvoiceType.visibility = View.GONE

            } else {
                tvPaidInvoiceType.visibility = View.VISIBLE
                val receiptType = context.getString(item.receiptType!!.toType())
                tvPaidInvoiceType.text = context.getString(R.string.pcfee_receipts_type_holder, receiptType)
            }
            // The amount is passed unchanged into the money_string_negative format.
            tvPcfeeReceiptDetailAmount.text = context.getString(R.string.money_string_negative, item.amount)


        }

    }
}

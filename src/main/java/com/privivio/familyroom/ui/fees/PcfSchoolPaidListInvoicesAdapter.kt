/*
 * Shows a list of paid receipts, one row per receipt. Each row shows the receipt number and issue
 * date in green, the receipt type and the amount. A row opens the PDF viewer when the receipt has
 * a file, and cancelled receipts with a file are struck through. The adapter keeps the two
 * cashless flags from its constructor and passes them through bind into the viewer intent for each
 * row.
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
import unnamed.ItemAdapter
import unnamed.InvoiceGroupByChildIdsQuery.Receipt
import unnamed.toFormatDisplay
import unnamed.ReceiptStatus
import unnamed.ReceiptType

class PcfSchoolPaidListInvoicesAdapter(
  val context: Context,
  val hasCashlessPaymentsMY: Boolean,
  val hasCashlessPayments: Boolean
) : ItemAdapter<Receipt>() {

  override fun onBindItemView(view: View, position: Int) {
    // Views of any other class are left unbound.
    if (view is PaidInvoiceDetailItemView) {
      val paidInvoiceDetailItemView: PaidInvoiceDetailItemView = view
      paidInvoiceDetailItemView.bind(items[position], hasCashlessPaymentsMY, hasCashlessPayments)
    }
  }

  override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
    // The viewType is ignored, so every row is the same view class.
    return PaidInvoiceDetailItemView(context)
  }

  class PaidInvoiceDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : RelativeLayout(context, attrs, defStyle) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_pcf_invoice_detail, this, true)
      // RecyclerView.LayoutParams let the row fill the list width and wrap its content height.
      layoutParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

    fun bind(item: Receipt, hasCashlessPaymentsMY: Boolean, hasCashlessPayments: Boolean) {
      val formatedIssueDate = item.issueDate?.toFormatDisplay()
      val receipt = findViewById<TextView>(R.id.tvPcfeeReceiptsDetails)
      // Colour, strike-through and click listener are reset on every bind, because a recycled row
      // still holds the state of the receipt it showed before.
      receipt.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.material_color_green_500
        )
      )
      // Clears only the strike-through bit and keeps any other paint flags.
      receipt.paintFlags = receipt.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
      receipt.setOnClickListener(null)

      // Only a receipt whose file is neither null nor empty gets a click listener.
      if (!item.file.isNullOrEmpty()) {
        receipt.setOnClickListener {
          context.startActivity(
            PdfViewActivity
              .getIntent(context, item, hasCashlessPayments, hasCashlessPaymentsMY)
          )
        }

        // A cancelled receipt without a file is not struck through, because this check sits inside
        // the file branch.
        if (item.status == ReceiptStatus.CANCELLED) {
          receipt.paintFlags = receipt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
          receipt.setOnClickListener {
            context.startActivity(
              PdfViewActivity
                .getIntent(context, item, hasCashlessPayments, hasCashlessPaymentsMY)
            )
          }
        }
      }

      receipt.text =
        context.getString(R.string.pcf_receipts_desc, item.receiptNumber, formatedIssueDate)

      // A null receiptType also passes this check and then reaches the non-null assertion on the
      // next line.
      if (item.receiptType != ReceiptType.PAYMENT && item.receiptType != ReceiptType.ALL) {
        val type = context.getString(item.receiptType!!.toType())
        findViewById<TextView>(R.id.tvPaidInvoiceType).text =
          context.getString(R.string.pcfee_receipts_type_holder, type)
        findViewById<TextView>(R.id.tvPaidInvoiceType).visibility = View.VISIBLE
      } else {
        findViewById<TextView>(R.id.tvPaidInvoiceType).visibility = View.GONE
      }

      // The amount is formatted with the negative money string resource.
      findViewById<TextView>(R.id.tvPcfeeReceiptDetailAmount).text =
        context.getString(R.string.money_string_negative, item.amount)
    }
  }
}

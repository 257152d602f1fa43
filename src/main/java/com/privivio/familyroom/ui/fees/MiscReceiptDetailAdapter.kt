/*
 * Shows miscellaneous receipts as a list of rows: the adapter makes one MiscReceiptItemView per
 * row and passes it the receipt at that position, and the row fills its inflated layout from that
 * receipt. Bind picks one of two layouts. Refunds show refund labels, a type line and negative
 * amounts. Every other type, including a null type, shows paid labels, hides the type line and
 * shows plain amounts. Only these non-refund rows can open the receipt PDF, and only when a file
 * is present. Because rows are reused, bind always clears the old click listener first and sets
 * the strike-through flag on or off each time.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.fees.pcf.toType
import unnamed.DateFormatHelper
import unnamed.ItemAdapter
import unnamed.MiscReceiptQuery
import unnamed.ReceiptStatus
import unnamed.ReceiptType

// The cashless payment flags are accepted but not used for misc receipts.
class MiscReceiptDetailAdapter(
    val context: Context,
    hasCashlessPaymentsMY: Boolean,
    hasCashlessPayments: Boolean
) : ItemAdapter<MiscReceiptQuery.MiscReceipt>() {
    /**
     * Each row is built with the adapter's own context rather than the parent's, and viewType is
     * ignored, so every row has the same kind of view.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View =
        MiscReceiptItemView(context)

    /**
     * Only MiscReceiptItemView rows are bound. Any other view type is left as it is.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is MiscReceiptItemView -> view.bind(items[position])
        }
    }

    class MiscReceiptItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : RelativeLayout(context, attrs, defStyle) {
        init {
            // attachToRoot is true, so the layout's children go under this RelativeLayout and the
            // findViewById calls in bind can find them.
            LayoutInflater.from(context).inflate(R.layout.item_pcfee_misc_receipt, this, true)
            // The row is created without a parent, so its RecyclerView layout params are set here:
            // full width, and height that wraps its content.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * The model may be null. Every access is null-safe, so a null model falls into the else
         * branch and its null number, date and amount are formatted into the strings.
         */
        fun bind(model: MiscReceiptQuery.MiscReceipt?) {
            val status = model?.status()
            var issueDateString: String? =
                model?.issueDate()?.let { DateFormatHelper.formatDate(it) }
            findViewById<TextView>(R.id.tvPcfeeMiscReceiptsDetailTitle).text =
                context.getString(R.string.pcf_receipts_desc, model?.receiptNumber(), issueDateString)
            // The listener from an earlier binding of this reused view is removed before anything
            // else. Only the non-refund branch can add a new one.
            findViewById<TextView>(R.id.tvPcfeeMiscReceiptsDetailTitle).setOnClickListener(null)
            when (model?.receiptType()) {
                ReceiptType.REFUND -> {
                    findViewById<TextView>(R.id.tvMiscReceiptTotalDue).text =
                        context.getString(R.string.total_refund)
                    findViewById<TextView>(R.id.tvMiscReceiptTitle).text =
                        context.getString(R.string.misc_refund_section)
                    // The container is disabled only on this refund path.
                    findViewById<ConstraintLayout>(R.id.layout_item_pcfee_misc).isEnabled = false
                    // Inside the REFUND case receiptType() is known to be non-null. toType()
                    // returns a string resource id, which getString resolves to the type label.
                    val receiptType = context.getString(model.receiptType()!!.toType())
                    findViewById<TextView>(R.id.tvMiscReceiptType).text =
                        context.getString(R.string.pcfee_receipts_type_holder, receiptType)
                    findViewById<TextView>(R.id.tvMiscReceiptType).visibility = View.VISIBLE
                    // Refunds use the negative money format for both the line amount and the
                    // total.
                    findViewById<TextView>(R.id.tvPcfeeMiscReceiptDetailAmount).text =
                        context.getString(R.string.money_string_negative, model.amount())

                    findViewById<TextView>(R.id.tvMiscReceiptTotalPaidAmount).text =
                        context.getString(R.string.money_string_negative, model.amount())
                }
                else -> {
                    findViewById<TextView>(R.id.tvMiscReceiptTotalDue).text =
                        context.getString(R.string.total_paid)
                    findViewById<TextView>(R.id.tvMiscReceiptTitle).text =
                        context.getString(R.string.misc_other_section)
                    findViewById<TextView>(R.id.tvMiscReceiptType).visibility = View.GONE

                    // The PDF link is added only for a non-blank file. A non-null file implies a
                    // non-null model, so model!! inside the listener holds.
                    val file = model?.file()
                    if (!(file.isNullOrBlank()))
                        findViewById<TextView>(R.id.tvPcfeeMiscReceiptsDetailTitle).setOnClickListener {
                            // Both cashless flags are passed as false, whatever values were given
                            // to the adapter.
                            context.startActivity(
                                PdfViewActivity.getIntent(
                                    context,
                                    model = model!!,
                                    hasCashlessPaymentsMY = false,
                                    hasCashlessPayments = false
                                )
                            )
                        }

                    findViewById<TextView>(R.id.tvPcfeeMiscReceiptDetailAmount).text =
                        context.getString(R.string.money_string, model?.amount())

                    findViewById<TextView>(R.id.tvMiscReceiptTotalPaidAmount).text =
                        context.getString(R.string.money_string, model?.amount())
                }
            }
            // OR adds only the strike-through bit, and the AND with its inverse clears only that
            // bit, so other paint flags are kept. Both paths are needed so a reused row that
            // showed a cancelled receipt does not keep the line.
            if (status == ReceiptStatus.CANCELLED) {
                findViewById<TextView>(R.id.tvPcfeeMiscReceiptsDetailTitle).apply { paintFlags =
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                findViewById<TextView>(R.id.tvPcfeeMiscReceiptDetailAmount).apply { paintFlags =
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                findViewById<TextView>(R.id.tvMiscReceiptTotalPaidAmount).apply { paintFlags =
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            } else {
                findViewById<TextView>(R.id.tvPcfeeMiscReceiptsDetailTitle).apply { paintFlags =
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                findViewById<TextView>(R.id.tvPcfeeMiscReceiptDetailAmount).apply { paintFlags =
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                findViewById<TextView>(R.id.tvMiscReceiptTotalPaidAmount).apply { paintFlags =
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
            }
        }
    }
}

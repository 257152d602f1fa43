/*
 * Shows the outstanding invoices of a fee account as RecyclerView rows through ItemAdapter.
 * onCreateItemView builds one InvoiceItemView per row, and onBindItemView passes it the invoice at
 * that position. bind then fills the description, date and amount text views.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import unnamed.FeeAccountsQuery
import unnamed.ItemAdapter
import unnamed.dateFormat
import unnamed.formatAmount
import unnamed.setTextWithSuffix
import unnamed.toReceiptDateString

/** The outstanding invoices of a non-PCF fee account: first item (+ more), invoice date, unpaid amount. */
class InvoicesAdapter(val context: Context) :
    ItemAdapter<FeeAccountsQuery.OutstandingInvoice>() {

    /**
     * Inflates its layout into itself, so a single instance is a complete list row.
     */
    inner class InvoiceItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_fees_invoice, this, true)

            // The row is built with no parent, so it sets its own RecyclerView params: full width,
            // with height wrapping the content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(invoice: FeeAccountsQuery.OutstandingInvoice) {
            // Null item lists, null items and null descriptions are all dropped, so the list may
            // be empty.
            val descriptions = invoice.items?.mapNotNull { it?.description }.orEmpty()
            // Counts the items beyond the first. Three descriptions give 2, one gives 0 and none
            // gives -1. The suffix is formatted only when the count is above zero.
            val more = descriptions.size - 1
            findViewById<TextView>(R.id.textViewInvoiceDescription).setTextWithSuffix(
                descriptions.firstOrNull(),
                if (more > 0) String.format(context.getString(R.string.add), more) else ""
            )
            // A null invoice date leaves the date text null.
            findViewById<TextView>(R.id.textViewInvoiceDate).text =
                invoice.invoiceDate?.let { dateFormat.parse(it)!!.toReceiptDateString(context) }
            // A null unpaid amount is shown as 0.0, passed through formatAmount and the money
            // string.
            findViewById<TextView>(R.id.textViewInvoiceAmount).text =
                context.getString(R.string.money_string, (invoice.unpaidAmount ?: 0.0).formatAmount())
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return InvoiceItemView(context)
    }

    /**
     * Only InvoiceItemView rows are bound; any other view is left as it is.
     */
    override fun onBindItemView(view: View, position: Int) {
        if (view is InvoiceItemView) {
            view.bind(items[position])
        }
    }
}

/*
 * Shows one school's "add other invoices" card, with a header naming the school, a nested list of
 * children and a total amount. The item supplies the view type 5 and its layout, and its view
 * holder fills the card on bind. Each view holder creates its own child adapter once and reuses it
 * whenever the holder is bound again.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R

import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

data class AddOtherInvoices(
  val schoolName: String,
  val childList: List<Child>,
  val totalAmount: String
) : AbstractItem<AddOtherInvoices.ViewHolder>() {
  override val layoutRes: Int = R.layout.item_cashless_payment_add_other_invoice
  override val type: Int = 5

  override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

  class ViewHolder(v: View) : FastAdapter.ViewHolder<AddOtherInvoices>(v) {
    private val childItemAdapter = ItemAdapter<Child>()
    // The holder reuses this adapter for every item it binds, so no new adapter is created per
    // bind.
    val fastAdapter = FastAdapter.with(childItemAdapter)

    override fun bindView(item: AddOtherInvoices, payloads: List<Any>) {
      itemView.findViewById<TextView>(R.id.textViewHeader).text =
        itemView.context.getString(R.string.add_other_invoices_from, item.schoolName)
      itemView.findViewById<RecyclerView>(R.id.recyclerViewChild).adapter = fastAdapter

      // The set call replaces the whole child list, so a recycled holder does not keep children
      // from an earlier school.
      childItemAdapter.set(item.childList)
      itemView.findViewById<TextView>(R.id.textViewtotalAmount).text = item.totalAmount
    }

    // Nothing is cleared here, because the next bind overwrites the header, the child list and the
    // total.
    override fun unbindView(item: AddOtherInvoices) {
      // Nothing to reset when the view is recycled.
    }
  }
}

/*
 * Supplies a FastAdapter list row that shows one child's name and profile picture. The data class
 * holds the values, and its nested ViewHolder finds the row's views and fills them each time
 * FastAdapter binds the item.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.loadImage

data class Child(
    val name: String,
    val profileUrl: String?,
) : AbstractItem<Child.ViewHolder>() {
    /**
     * FastAdapter uses this number to tell item kinds apart when it recycles views. DividerUiModel
     * uses 8, so the two kinds of row get separate view pools.
     */
    override val type: Int = 6
    override val layoutRes: Int = R.layout.item_cashless_payment_add_other_invoice_child

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(v: View) : FastAdapter.ViewHolder<Child>(v) {
        override fun bindView(item: Child, payloads: List<Any>) {
            val imageView = itemView.findViewById<CircleImageView>(R.id.imageViewChildProfile)
            loadImage(imageView, item.profileUrl)
            itemView.findViewById<TextView>(R.id.textViewChildName).text = item.name
        }

        override fun unbindView(item: Child) {
        }
    }
}

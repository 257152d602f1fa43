/*
 * Describes a list row that only inflates the divider layout. Binding and unbinding do nothing,
 * and the any value is kept only as data-class state, where it takes part in equals and hashCode.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.view.View
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

data class DividerUiModel(
    val any: Any) : AbstractItem<DividerUiModel.ViewHolder>() {
    override val type: Int = 8
    override val layoutRes: Int = R.layout.item_cashless_payment_divider

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(v: View) : FastAdapter.ViewHolder<DividerUiModel>(v) {
        override fun bindView(item: DividerUiModel, payloads: List<Any>) {}

        override fun unbindView(item: DividerUiModel) {}
    }
}

/*
 * Supplies a data-free divider row for the FastAdapter list, inflated from its own layout under a
 * distinct view type. Its ViewHolder binds and unbinds nothing because the layout alone draws the
 * divider.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.view.View
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class ChildDivider: AbstractItem<ChildDivider.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.item_new_evaluation_child_divider
    override val type: Int
        get() = R.id.child_divider_id

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) :
        FastAdapter.ViewHolder<ChildDivider>(view) {
        override fun bindView(item: ChildDivider, payloads: List<Any>) {

        }

        override fun unbindView(item: ChildDivider) {
        }
    }
}

/*
 * A FastAdapter row that only inflates a divider layout. Its view holder binds and unbinds
 * nothing, so every divider looks the same whatever item it wraps.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.view.View
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class Divider(
    val any: Any,
) : AbstractItem<Divider.ViewHolder>() {
    /**
     * View type 99 keeps divider rows in their own recycling pool, apart from the type 2 and type
     * 3 rows in this package.
     */
    override val type: Int = 99

    override val layoutRes: Int = R.layout.item_new_evaluation_child_divider

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<Divider>(view) {
        override fun bindView(item: Divider, payloads: List<Any>) {}

        override fun unbindView(item: Divider) {}
    }
}

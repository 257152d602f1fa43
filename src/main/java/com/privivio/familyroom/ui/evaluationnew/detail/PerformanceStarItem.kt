/*
 * A FastAdapter list item that inflates the performance star layout and binds nothing, so its row
 * shows only what the layout itself defines.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.view.View

import com.privivio.familyroom.beta.R

import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

open class PerformanceStarItem : AbstractItem<PerformanceStarItem.ViewHolder>() {
    /**
     * View type 0 keeps this layout apart from SummaryReport's 101 when both share one adapter.
     */
    override val type: Int
        get() = 0
    override val layoutRes: Int
        get() = R.layout.item_performance_star

    class ViewHolder(view: View) : FastAdapter.ViewHolder<PerformanceStarItem>(view) {
        override fun bindView(item: PerformanceStarItem, payloads: List<Any>) {
        }

        override fun unbindView(item: PerformanceStarItem) {
        }

    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }
}

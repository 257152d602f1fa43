/*
 * Provides the placeholder row shown when the list has no evaluations, with a fixed message and no
 * bound data.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class EmptyView : AbstractItem<EmptyView.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.item_empty_view
    override val type: Int
        get() = R.id.empty_view_id

    override fun getViewHolder(v: View): ViewHolder {
        // The message is set once when the holder is created rather than on each bind; this works
        // because the text never changes, which leaves bindView with nothing to do.
        v.findViewById<TextView>(R.id.textViewMessage).text = v.context.getString(R.string.no_evaluation_message)
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) :
        FastAdapter.ViewHolder<EmptyView>(view) {
        override fun bindView(item: EmptyView, payloads: List<Any>) {

        }

        override fun unbindView(item: EmptyView) {

        }
    }
}

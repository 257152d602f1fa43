/*
 * Renders a story heading block as a FastAdapter item. Binding removes literal "&nbsp;" sequences
 * from the heading text and styles the TextView by the heading level held in HeaderData.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.HeaderData
import com.privivio.familyroom.ui.portfolio.stories.details.block.style.applyHeadingStyle
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class HeadingBlock(
    val headingData: HeaderData
) : AbstractItem<HeadingBlock.ViewHolder>() {

    /**
     * View type 2 keeps heading holders apart from the other block kinds, such as paragraphs (1)
     * and lists (5).
     */
    override val type: Int = 2

    override val layoutRes: Int = R.layout.item_heading

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<HeadingBlock>(view) {
        override fun bindView(item: HeadingBlock, payloads: List<Any>) {
            val headingTextView: TextView = view.findViewById(R.id.tvHeading)
            headingTextView.text = item.headingData.text.replace("&nbsp;", "")
            // The style is applied again on each bind because a reused holder may have shown a
            // heading of another level.
            applyHeadingStyle(headingTextView, item.headingData.level)
        }

        override fun unbindView(item: HeadingBlock) { }
    }
}

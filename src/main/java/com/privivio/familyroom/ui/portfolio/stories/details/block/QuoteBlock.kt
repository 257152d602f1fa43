/*
 * Turns one QuoteData into a FastAdapter list item whose view holder fills item_quote with the
 * quote and an optional caption on each bind.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.QuoteData
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class QuoteBlock(
    val quoteBlock: QuoteData
) : AbstractItem<QuoteBlock.ViewHolder>() {

    /**
     * Must differ from the other block items' types so FastAdapter keeps their views apart.
     */
    override val type: Int
        get() = 4

    override val layoutRes: Int
        get() = R.layout.item_quote

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<QuoteBlock>(view) {

        override fun bindView(item: QuoteBlock, payloads: List<Any>) {
            val quoteView = view.findViewById<TextView>(R.id.tvQuoteBlock)
            val captionView = view.findViewById<TextView>(R.id.tvQuoteBlockCaption)

            quoteView.text = item.quoteBlock.quote

            // Hidden first so a recycled view never keeps an older caption; only a non-null,
            // non-empty caption shows, with "&nbsp;" removed, so "A&nbsp;B" reads "AB".
            captionView.visibility = View.GONE
            item.quoteBlock.caption?.let { caption ->
                if (caption.isNotEmpty()) {
                    captionView.text = caption.replace("&nbsp;", "")
                    captionView.visibility = View.VISIBLE
                }
            }

        }

        override fun unbindView(item: QuoteBlock) {
        }
    }
}

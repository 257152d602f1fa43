/*
 * Renders a paragraph block as a FastAdapter item. Binding applies the shared paragraph style with
 * a fixed margin value and black text color, sets the paragraph text parsed from HTML, and makes
 * links in it tappable.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.ParagraphData
import com.privivio.familyroom.ui.portfolio.stories.details.block.style.applyParagraphStyle
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import unnamed.fromHtml

data class ParagraphBlock(
    val paragraphData: ParagraphData
) : AbstractItem<ParagraphBlock.ViewHolder>() {

    /**
     * View type 1 separates paragraph holders from headings (2) and lists (5).
     */
    override val type: Int = 1

    override val layoutRes: Int = R.layout.item_paragraph

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<ParagraphBlock>(view) {
        private val context: Context by lazy { view.context }
        private val DEFAULT_MARGIN_PARAGRAPH = 16
        private val paragraphTextView: TextView = view.findViewById(R.id.tvParagraph)

        override fun bindView(item: ParagraphBlock, payloads: List<Any>) {
            applyParagraphStyle(paragraphTextView, DEFAULT_MARGIN_PARAGRAPH, R.color.black)
            paragraphTextView.text = item.paragraphData.text.fromHtml()
            // LinkMovementMethod makes the link spans from the parsed HTML respond to taps.
            // Without it they are shown but do nothing.
            paragraphTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        override fun unbindView(item: ParagraphBlock) { }
    }
}

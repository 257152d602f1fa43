/*
 * Renders a list block as a FastAdapter item that rebuilds one inflated row per list entry on
 * every bind. Ordered lists get a number prefix on each row, while unordered rows get no prefix
 * and show a bullet view. Row text has literal "&nbsp;" removed and is parsed as HTML, and shared
 * style helpers set the list margin and each row's look.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.ListData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.ListType
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.inflate
import com.privivio.familyroom.ui.portfolio.stories.details.block.style.applyListItemStyle
import com.privivio.familyroom.ui.portfolio.stories.details.block.style.applyListMargin
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import unnamed.fromHtml

data class ListBlock(
    val listData: ListData
) : AbstractItem<ListBlock.ViewHolder>() {

    override val type: Int = 5

    override val layoutRes: Int = R.layout.item_list

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<ListBlock>(view) {
        /**
         * Kept on the holder but reset on each bind, so a number from an ordered list bound
         * earlier never leaks into an unordered one.
         */
        var prefix: String = ""

        override fun bindView(item: ListBlock, payloads: List<Any>) {
            val linearLayout: LinearLayout = view.findViewById(R.id.llList)
            // Holders are reused, so any children already in the list container are cleared before
            // the rows are rebuilt.
            linearLayout.removeAllViews()
            applyListMargin(linearLayout, itemView)
            // Unordered lists use no prefix, so the bullet is shown
            prefix = ""

            item.listData.items.forEachIndexed { index, text ->
                if (item.listData.style == ListType.ORDERED) {
                    // Numbers count from one: index 0 gives "1." and index 2 gives "3.".
                    prefix = "${index + 1}."
                }
                val replacedText = text.replace("&nbsp;", "")
                inflateSectionTitle(replacedText, itemView, prefix)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun inflateSectionTitle(text: String, itemView: View, prefix: String) {
            val linearLayout: LinearLayout = itemView.findViewById(R.id.llList)

            val linearLayoutChild = linearLayout.inflate(R.layout.item_list_row)

            val descriptionTextView = linearLayoutChild.findViewWithTag<TextView>("tvListRow")
            // The tag is cleared after the lookup, so this TextView no longer matches "tvListRow".
            descriptionTextView.tag = null
            descriptionTextView.text = "$prefix $text".fromHtml()

            val bulletView = linearLayoutChild.findViewById<View>(R.id.bulletView)

            // Each row is freshly inflated, so numbered rows keep the bullet's visibility from the
            // layout, and only rows without a prefix force it visible.
            if (prefix.isEmpty()) {
                bulletView.visibility = View.VISIBLE
            }
            applyListItemStyle(linearLayoutChild, bulletView, descriptionTextView)

            (this.itemView as ViewGroup).addView(linearLayoutChild)
        }

        override fun unbindView(item: ListBlock) { }
    }
}

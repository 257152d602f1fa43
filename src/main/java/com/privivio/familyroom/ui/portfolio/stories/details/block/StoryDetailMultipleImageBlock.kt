/*
 * Shows an image block with several files as a vertical nested list. Each bind splits the files
 * into groups and hands them to a MultipleImageLineAdapter, one row per group.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaFile
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class StoryDetailMultipleImageBlock(
    val imageBlock: MediaData
) : AbstractItem<StoryDetailMultipleImageBlock.ViewHolder>() {

    override val type: Int
        get() = 6

    override val layoutRes: Int
        get() = R.layout.item_multiple_image

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<StoryDetailMultipleImageBlock>(view) {
        // Created once per view holder on first bind and reused, so rebinding a recycled view
        // replaces its rows instead of building a new adapter.
        private val multipleImageAdapter by lazy {
            MultipleImageLineAdapter(view.context)
        }

        override fun bindView(item: StoryDetailMultipleImageBlock, payloads: List<Any>) {
            val recyclerView = view.findViewById<RecyclerView>(R.id.rvImageBlock)
            recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = multipleImageAdapter
            // Images are shown in rows of three
            val items = arrayListOf<List<MediaFile>>()
            // chunked(3) keeps file order and leaves any remainder in the last row, so 7 files
            // give rows of 3, 3 and 1.
            items.addAll(item.imageBlock.file.chunked(3))
            multipleImageAdapter.setItems(items)

        }

        override fun unbindView(item: StoryDetailMultipleImageBlock) {
        }
    }
}

/*
 * A FastAdapter list item that shows a story's details as a vertical list nested inside its own
 * RecyclerView. Each bind creates a new adapter and fills it with the blocks that toDetailBlock
 * builds from the optional response and the header data. The item carries all of its input as
 * constructor fields.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.toDetailBlock
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.HeaderData

import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

data class StoryDetailSection(
  val mActivity: MainActivity,
  val storyDetailData: EJResponse? = null,
  val titleBlockData: HeaderData
) : AbstractItem<StoryDetailSection.ViewHolder>() {
  /**
   * FastAdapter uses this as the view type, so it must differ from the types of other items
   * sharing the same adapter.
   */
  override val type: Int = 5
  override val layoutRes: Int = R.layout.item_story_detail

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }


  class ViewHolder(val view: View) : FastAdapter.ViewHolder<StoryDetailSection>(view) {

    override fun bindView(item: StoryDetailSection, payloads: List<Any>) {
      // A new adapter on each bind means a recycled view shows only this item's blocks and never
      // keeps leftovers from an earlier item.
      val itemAdapter = FastItemAdapter<IItem<*>>()
      val context by lazy { view.context }
      val rvStoryDetailBlock = view.findViewById<RecyclerView>(R.id.rvStoryDetailBlock)
      rvStoryDetailBlock.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      rvStoryDetailBlock.adapter = itemAdapter

      itemAdapter.set(
        toDetailBlock(item.storyDetailData,
          item.titleBlockData
        )
      )
    }

    override fun unbindView(item: StoryDetailSection) {

    }
  }
}

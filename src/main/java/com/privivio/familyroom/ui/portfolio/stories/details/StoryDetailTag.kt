/*
 * A binding item that shows a titled vertical list of story tags, one StoryTag per learning-area
 * string. Every tag gets the same preferences object. The nested adapter belongs to the item, so
 * binds reuse it: each bind reattaches it and replaces its contents.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.privivio.familyroom.beta.databinding.ItemStoryDetailTagBinding

class StoryDetailTag(
  val context: Context,
  val learningAreas: List<String>?,
  val appPreferences: AppPreferences
) : AbstractBindingItem<ItemStoryDetailTagBinding>() {

  private val childAdapter by lazy { ItemAdapter<IItem<out RecyclerView.ViewHolder>>() }

  /**
   * FastAdapter.with reads childAdapter here, so the lazy value is created with the item and this
   * adapter wraps that same instance.
   */
  private val storyTagAdapter = FastAdapter.with(childAdapter)

  override val type = 3


  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ItemStoryDetailTagBinding {
    val view = inflater.inflate(R.layout.item_story_detail_tag, group, false)

    return ItemStoryDetailTagBinding.bind(view)
  }

  override fun bindView(binding: ItemStoryDetailTagBinding, payloads: List<Any>) {

    binding.recyclerView.run {
      // Inside run, context resolves to the RecyclerView's own context, not the item's constructor
      // field used for the title.
      layoutManager = LinearLayoutManager(
        context, LinearLayoutManager.VERTICAL, false
      )

      adapter = storyTagAdapter
    }

    binding.textTitle.text = context.getString(R.string.story_tags)

    // A null learningAreas gives an empty list, which clears any earlier tags.
    val list = mutableListOf<IItem<*>>().apply {
      learningAreas?.forEach {
        StoryTag(it, appPreferences).apply { add(this) }
      }
    }

    // set replaces the contents, so binding again does not add duplicate tags.
    childAdapter.set(list)
  }

}

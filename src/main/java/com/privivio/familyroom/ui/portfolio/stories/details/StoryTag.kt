/*
 * Shows one story tag as a FastAdapter list item. The holder maps the tag's name to a string
 * resource with convertLearningAreasToString and sets the resolved text on a single TextView. The
 * text is looked up through a context built from a copy of the view's configuration with its
 * locale set, so the resource matches that locale.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

class StoryTag(
        var name: String,
        val appPreferences: AppPreferences
) : AbstractItem<StoryTag.ViewHolder>() {

    override val layoutRes: Int = R.layout.item_story_tag
    /**
     * FastAdapter uses this value as the view type, so it must differ from the other item kinds
     * shown in the same adapter.
     */
    override var type: Int = 0

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<StoryTag>(view) {
        private val textViewStoryTagName: TextView = view.findViewById(R.id.tvStoryTagName)


        override fun bindView(item: StoryTag, payloads: List<Any>) {
            val locale = view.context.resources.configuration.locale
            val context: Context = view.context
            val stringRes = item.name.convertLearningAreasToString()
            // Resolve the text through a context configured with the view's locale
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            textViewStoryTagName.text = context.createConfigurationContext(configuration)
                    .getText(stringRes).toString()
        }

        override fun unbindView(item: StoryTag) {
        }
    }
}

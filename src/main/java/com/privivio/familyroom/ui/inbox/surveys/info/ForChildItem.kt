package com.privivio.familyroom.ui.inbox.surveys.info

import android.view.View
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

/**
 * Row that shows item_info_for_child as inflated. Binding sets no view from name or description.
 */
open class ForChildItem : AbstractItem<ForChildItem.ViewHolder>() {
    var name: String? = null
    var description: String? = null


    /** defines the type defining this item. must be unique. preferably an id */
    override val type: Int
        get() = R.id.item_view_type_info_for_child

    /** defines the layout which will be used for this item in the list */
    override val layoutRes: Int
        get() = R.layout.item_info_for_child

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<ForChildItem>(view) {
        // Nothing is written to the views, so a recycled row keeps only the layout's own content.
        override fun bindView(item: ForChildItem, payloads: List<Any>) {
        }

        override fun unbindView(item: ForChildItem) {}
    }

}

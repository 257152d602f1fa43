/*
 * Shows one summary line counting the distinct other parents in a conversation and the distinct
 * children they have between them, filled into the parents_of_other_children format string.
 */
package com.privivio.familyroom.ui.inbox.info

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import unnamed.ConversationDetail
import com.mikepenz.fastadapter.items.AbstractItem

data class IncludesUIModel(
  val otherParents: List<ConversationDetail.OtherParent>
) : AbstractItem<IncludesUIModel.ViewHolder>() {

  class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var textViewIncludes: TextView = view.findViewById(R.id.textViewIncludes)
  }

  override fun bindView(holder: ViewHolder, payloads: List<Any>) {
    super.bindView(holder, payloads)

    val uniqueParents = otherParents.distinctBy { it.id }
    val parentsSize = uniqueParents.size

    // Children are pooled across all parents, null lists count as empty, and duplicates by id
    // collapse. For example, parents with ids 1, 1 and 2 holding children [a,b], [a] and [b,c]
    // give 2 parents and 3 children.
    val uniqueStudents = otherParents.flatMap { it.otherStudents ?: emptyList() }.distinctBy { it.id }
    val studentsSize = uniqueStudents.size

    holder.textViewIncludes.text = holder.itemView.resources.getString(R.string.parents_of_other_children, parentsSize, studentsSize)
  }

  override fun unbindView(holder: ViewHolder) {
    super.unbindView(holder)
  }

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }

  override val type: Int
    get() = R.id.item_view_type_info_includes

  override val layoutRes: Int
    get() = R.layout.item_info_includes
}

// Stand-in for TableView (com.evrencoskun.library:tableview): a replacement for a library not served here.
// The holder of a cell, column header or row header; the table tells it its selection state after each bind.
package com.evrencoskun.tableview.adapter.recyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    enum class SelectionState { SELECTED, UNSELECTED, SHADOWED }

    var selectionState: SelectionState = SelectionState.UNSELECTED
        private set

    open fun setSelected(selectionState: SelectionState) {
        this.selectionState = selectionState
        itemView.isSelected = selectionState == SelectionState.SELECTED
    }

    fun setBackgroundColor(color: Int) {
        itemView.setBackgroundColor(color)
    }
}

// Stand-in for TableView (com.evrencoskun.library:tableview): a replacement for a library not served here.
// Holds the column headers, row headers and cells of a table and creates/binds their views through the
// subclass; the TableView it is set on shows them.
package com.evrencoskun.tableview.adapter

import android.view.View
import android.view.ViewGroup
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

abstract class AbstractTableAdapter<CH, RH, C> {
    var columnHeaderItems: List<CH> = emptyList()
        private set
    var rowHeaderItems: List<RH> = emptyList()
        private set
    var cellItems: List<List<C>> = emptyList()
        private set

    internal var tableView: TableView? = null

    abstract fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder
    abstract fun onBindCellViewHolder(holder: AbstractViewHolder, cellItemModel: C, columnPosition: Int, rowPosition: Int)
    abstract fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder
    abstract fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItemModel: CH?, columnPosition: Int)
    abstract fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder
    abstract fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: RH?, rowPosition: Int)
    abstract fun onCreateCornerView(parent: ViewGroup): View
    abstract fun getColumnHeaderItemViewType(position: Int): Int
    abstract fun getRowHeaderItemViewType(position: Int): Int
    abstract fun getCellItemViewType(position: Int): Int

    /** Replaces the whole table; null stands for an empty list. */
    fun setAllItems(columnHeaderItems: List<CH>?, rowHeaderItems: List<RH>?, cellItems: List<List<C>>?) {
        this.columnHeaderItems = columnHeaderItems ?: emptyList()
        this.rowHeaderItems = rowHeaderItems ?: emptyList()
        this.cellItems = cellItems ?: emptyList()
        tableView?.onItemsChanged()
    }

    fun getColumnHeaderItem(position: Int): CH? = columnHeaderItems.getOrNull(position)
    fun getRowHeaderItem(position: Int): RH? = rowHeaderItems.getOrNull(position)
    fun getCellItem(columnPosition: Int, rowPosition: Int): C? = cellItems.getOrNull(rowPosition)?.getOrNull(columnPosition)
}

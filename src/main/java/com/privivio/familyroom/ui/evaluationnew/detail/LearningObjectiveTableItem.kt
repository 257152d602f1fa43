/*
 * Binds one learning-objective row of a FastAdapter list to a scrollable TableView with column
 * headers, row headers and cells, plus a page indicator and left/right buttons. Each ViewHolder
 * owns one TableAdapter and reuses it across binds. On each bind it styles the table's three inner
 * RecyclerViews, fills the adapter when there are cells, and re-wires the buttons. The buttons
 * step the column-header layout manager one column at a time, and the table keeps its other parts
 * in line with the column headers.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.evaluationnew.detail.table.Cell
import com.privivio.familyroom.ui.evaluationnew.detail.table.ColumnHeader
import com.privivio.familyroom.ui.evaluationnew.detail.table.RowHeader
import com.privivio.familyroom.ui.evaluationnew.detail.table.TableAdapter
import kotlinx.android.synthetic.main.item_new_evaluation_learning_objective_table.view.*
import timber.log.Timber
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class LearningObjectiveTableItem(
    val name: String?,
    val remarks: String?,
    val rowHeaders: List<RowHeader> = emptyList(),
    val columnHeaders: List<ColumnHeader> = emptyList(),
    val cellItems: List<List<Cell>> = emptyList()
) : AbstractItem<LearningObjectiveTableItem.ViewHolder>() {

    /**
     * FastAdapter uses this value to tell item view types apart, so it must differ from the type
     * of every other item class in the same adapter.
     */
    override val type = 4
    override val layoutRes = R.layout.item_new_evaluation_learning_objective_table

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<LearningObjectiveTableItem>(view) {

        /**
         * Created on first access and kept for the holder's lifetime, so a recycled holder reuses
         * the same TableAdapter and only its data is replaced.
         */
        val adapter: TableAdapter by lazy { TableAdapter() }

        override fun bindView(item: LearningObjectiveTableItem, payloads: List<Any>) {
            with(itemView) {

                tableView.adapter = adapter

                tableView.columnHeaderRecyclerView.setBackgroundColor(Color.WHITE)
                tableView.cellRecyclerView.setBackgroundColor(Color.WHITE)
                tableView.rowHeaderRecyclerView.setBackgroundColor(Color.WHITE)
                // Touches on the row-header list no longer reach the table's vertical listener.
                tableView.rowHeaderRecyclerView.removeOnItemTouchListener(tableView.verticalRecyclerViewListener)

                recyclerviewIndicator.attachToRecyclerView(
                    tableView.columnHeaderRecyclerView
                )

                val columnHeaderLayoutManager: ColumnHeaderLayoutManager =
                    tableView.columnHeaderLayoutManager

                // With no cells the table is hidden and the adapter is not refilled, so a recycled
                // holder keeps its earlier data out of sight.
                tableView.isVisible = item.cellItems.isNotEmpty()
                if (item.cellItems.isNotEmpty()) {
                    adapter.setAllItems(
                        item.columnHeaders,
                        item.rowHeaders,
                        item.cellItems,
                    )
                }

                // Removes at most one decoration per bind, the one at index 0.
                if (tableView.columnHeaderRecyclerView.itemDecorationCount > 0) {
                    tableView.columnHeaderRecyclerView.removeItemDecorationAt(0)
                }

                // For example, three column headers show the indicator and both buttons, while two
                // or fewer hide them.
                val showIndicator = item.columnHeaders.size > 2

                recyclerviewIndicator.isVisible = showIndicator
                buttonRight.isVisible = showIndicator
                buttonLeft.isVisible = showIndicator

                // Step the table one column forward or back from the first fully visible column
                buttonRight.setOnClickListener {
                    Timber.d("bindView() called with findFirstCompletelyVisibleItemPosition = ${columnHeaderLayoutManager.findFirstCompletelyVisibleItemPosition()}")
                    val newPosition = columnHeaderLayoutManager.findFirstCompletelyVisibleItemPosition() + 1
                    Timber.d("bindView() called with newPosition = $newPosition")
                    tableView.scrollToColumnPosition(newPosition)
                }

                buttonLeft.setOnClickListener {
                    Timber.d("bindView() called with findFirstCompletelyVisibleItemPosition = ${columnHeaderLayoutManager.findFirstCompletelyVisibleItemPosition()}")
                    val newPosition = columnHeaderLayoutManager.findFirstCompletelyVisibleItemPosition() - 1
                    Timber.d("bindView() called with newPosition = $newPosition")
                    tableView.scrollToColumnPosition(newPosition)
                }
            }
        }

        /**
         * Nothing is released here, so the adapter and click listeners stay attached until the
         * next bind replaces them.
         */
        override fun unbindView(item: LearningObjectiveTableItem) {
        }
    }

    override fun getViewHolder(v: View) = ViewHolder(v)
}

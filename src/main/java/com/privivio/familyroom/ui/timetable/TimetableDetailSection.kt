/*
 * Renders a timetable grid of column headers, row headers and cells as one FastAdapter item. The
 * view holder keeps a single table adapter and attaches it to the table view on each bind. It
 * whites out the table's three lists and hides the table when there are no cells; only when cells
 * exist does it load the headers and cells into the adapter. Unbinding loads nulls so the reused
 * holder keeps no old timetable.
 */
package com.privivio.familyroom.ui.timetable

import android.graphics.Color
import android.view.View
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_timetable_detail.view.tableViewTimetable
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

data class TimetableDetailSection(
    val rowHeaders: List<TimetableRowHeader> = emptyList(),
    val columnHeaders: List<TimetableColumnHeader> = emptyList(),
    val cellItems: List<List<TimetableCell>> = emptyList(),
) : AbstractItem<TimetableDetailSection.ViewHolder>() {

    override val type = 1

    override val layoutRes = R.layout.item_timetable_detail

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<TimetableDetailSection>(view) {

        val adapter: TimetableAdapter by lazy {
            TimetableAdapter()
        }

        override fun bindView(item: TimetableDetailSection, payloads: List<Any>) {
            itemView.tableViewTimetable.apply {
                setAdapter(this@ViewHolder.adapter)
                columnHeaderRecyclerView.setBackgroundColor(Color.WHITE)
                cellRecyclerView.setBackgroundColor(Color.WHITE)
                rowHeaderRecyclerView.setBackgroundColor(Color.WHITE)
                rowHeaderRecyclerView.removeOnItemTouchListener(verticalRecyclerViewListener)
                visibility = if (item.cellItems.isEmpty()) View.GONE else View.VISIBLE
            }

            // With no cells the adapter is left untouched and the table is hidden instead.
            if (item.cellItems.isNotEmpty()) {
                adapter.setAllItems(
                    item.columnHeaders,
                    item.rowHeaders,
                    item.cellItems,
                )
            }
            val columnHeaderRecyclerView = itemView.tableViewTimetable.columnHeaderRecyclerView
            // Removes at most one decoration per bind, the one at index 0.
            if (columnHeaderRecyclerView.itemDecorationCount > 0) {
                columnHeaderRecyclerView.removeItemDecorationAt(0)
            }
        }

        override fun unbindView(item: TimetableDetailSection) {
            adapter.setAllItems(null, null, null)
        }
    }
}

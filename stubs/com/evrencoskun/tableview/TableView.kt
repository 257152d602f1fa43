// Stand-in for TableView (com.evrencoskun.library:tableview): a replacement for a library not served here.
// A table view: corner view and a horizontal row of column headers on top, a vertical list of row headers on
// the left, and the cells (one horizontal list per row). Each column is as wide as its widest view; cell rows
// scroll sideways together with the column headers and up/down together with the row headers.
package com.evrencoskun.tableview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager
import com.evrencoskun.tableview.listener.scroll.VerticalRecyclerViewListener
import java.util.WeakHashMap

class TableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val columnHeaderLayoutManager = ColumnHeaderLayoutManager(context)
    val columnHeaderRecyclerView = RecyclerView(context)
    val rowHeaderRecyclerView = RecyclerView(context)
    val cellRecyclerView = RecyclerView(context)
    val verticalRecyclerViewListener = VerticalRecyclerViewListener(rowHeaderRecyclerView, cellRecyclerView)

    private val cornerContainer = FrameLayout(context)
    private val columnWidths = SparseIntArray()
    /** For each cell/header view: the width its own code asked for, and the width the table gave it. */
    private val widths = WeakHashMap<View, Pair<Int, Int>>()
    private val cellPool = RecyclerView.RecycledViewPool()
    private val columnHeaderAdapter = ColumnHeaderAdapter()
    private val rowHeaderAdapter = RowHeaderAdapter()
    private val cellRowsAdapter = CellRowsAdapter()
    private var syncingHorizontally = false
    private var refreshPosted = false

    var adapter: AbstractTableAdapter<*, *, *>? = null
        @JvmName("assignAdapter") set(value) {
            field?.tableView = null
            field = value
            value?.tableView = this
            cornerContainer.removeAllViews()
            value?.let { cornerContainer.addView(it.onCreateCornerView(cornerContainer)) }
            onItemsChanged()
        }

    private val horizontalSync = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (syncingHorizontally || dx == 0) return
            syncingHorizontally = true
            try {
                horizontalLists().filter { it !== recyclerView }.forEach { it.scrollBy(dx, 0) }
            } finally {
                syncingHorizontally = false
            }
        }
    }

    init {
        columnHeaderRecyclerView.layoutManager = columnHeaderLayoutManager
        columnHeaderRecyclerView.adapter = columnHeaderAdapter
        columnHeaderRecyclerView.addOnScrollListener(horizontalSync)
        rowHeaderRecyclerView.layoutManager = LinearLayoutManager(context)
        rowHeaderRecyclerView.adapter = rowHeaderAdapter
        cellRecyclerView.layoutManager = LinearLayoutManager(context)
        cellRecyclerView.adapter = cellRowsAdapter
        listOf(rowHeaderRecyclerView, cellRecyclerView).forEach {
            it.addOnScrollListener(verticalRecyclerViewListener)
            it.addOnItemTouchListener(verticalRecyclerViewListener)
        }

        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val top = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(cornerContainer, LinearLayout.LayoutParams(wrap, match))
            addView(columnHeaderRecyclerView, LinearLayout.LayoutParams(0, wrap, 1f))
        }
        val body = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(rowHeaderRecyclerView, LinearLayout.LayoutParams(wrap, wrap))
            addView(cellRecyclerView, LinearLayout.LayoutParams(0, wrap, 1f))
        }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(top, LinearLayout.LayoutParams(match, wrap))
            addView(body, LinearLayout.LayoutParams(match, wrap))
        }, LayoutParams(match, wrap))

        // The corner is as wide as the row headers.
        rowHeaderRecyclerView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val lp = cornerContainer.layoutParams
            if (lp.width != v.width) {
                lp.width = v.width
                post { cornerContainer.layoutParams = lp }
            }
        }
    }

    fun setAdapter(adapter: AbstractTableAdapter<*, *, *>?) {
        this.adapter = adapter
    }

    /** Scrolls the column headers and all cell rows so that [column] is the first column shown. */
    fun scrollToColumnPosition(column: Int) {
        val count = adapter?.columnHeaderItems?.size ?: 0
        if (count == 0) return
        val target = column.coerceIn(0, count - 1)
        horizontalLists().forEach { (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(target, 0) }
    }

    internal fun onItemsChanged() {
        columnWidths.clear()
        columnHeaderAdapter.notifyDataSetChanged()
        rowHeaderAdapter.notifyDataSetChanged()
        cellRowsAdapter.notifyDataSetChanged()
    }

    private fun horizontalLists(): List<RecyclerView> =
        listOf(columnHeaderRecyclerView) +
            (0 until cellRecyclerView.childCount).mapNotNull { cellRecyclerView.getChildAt(it) as? RecyclerView }

    @Suppress("UNCHECKED_CAST")
    private fun table(): AbstractTableAdapter<Any?, Any?, Any?>? = adapter as AbstractTableAdapter<Any?, Any?, Any?>?

    /** Gives [view] the width of its column, widening the column (and re-binding it) when the view needs more. */
    private fun fitWidth(view: View, column: Int) {
        val lp = view.layoutParams ?: RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val known = widths[view]
        val declared = if (known != null && known.second == lp.width) known.first else lp.width
        val spec = if (declared > 0) MeasureSpec.makeMeasureSpec(declared, MeasureSpec.EXACTLY)
        else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val columnWidth = columnWidths.get(column, 0)
        if (view.measuredWidth > columnWidth) {
            if (columnWidth > 0) postRefresh()
            columnWidths.put(column, view.measuredWidth)
        }
        lp.width = columnWidths.get(column)
        widths[view] = declared to lp.width
        view.layoutParams = lp
    }

    private fun postRefresh() {
        if (refreshPosted) return
        refreshPosted = true
        post {
            refreshPosted = false
            columnHeaderAdapter.notifyDataSetChanged()
            cellRowsAdapter.notifyDataSetChanged()
        }
    }

    private inner class ColumnHeaderAdapter : RecyclerView.Adapter<AbstractViewHolder>() {
        override fun getItemCount() = adapter?.columnHeaderItems?.size ?: 0
        override fun getItemViewType(position: Int) = table()?.getColumnHeaderItemViewType(position) ?: 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            table()!!.onCreateColumnHeaderViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
            val table = table() ?: return
            table.onBindColumnHeaderViewHolder(holder, table.getColumnHeaderItem(position), position)
            // Every bound holder is forced to UNSELECTED here and in the row header and cell
            // adapters, so this stub never shows a selected or shadowed cell or header, unlike the
            // library, which marks a clicked cell and its row and column headers.
            holder.setSelected(AbstractViewHolder.SelectionState.UNSELECTED)
            fitWidth(holder.itemView, position)
        }
    }

    private inner class RowHeaderAdapter : RecyclerView.Adapter<AbstractViewHolder>() {
        override fun getItemCount() = adapter?.rowHeaderItems?.size ?: 0
        override fun getItemViewType(position: Int) = table()?.getRowHeaderItemViewType(position) ?: 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            table()!!.onCreateRowHeaderViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
            val table = table() ?: return
            table.onBindRowHeaderViewHolder(holder, table.getRowHeaderItem(position), position)
            holder.setSelected(AbstractViewHolder.SelectionState.UNSELECTED)
        }
    }

    /** The cells of one row. */
    private inner class CellRowAdapter : RecyclerView.Adapter<AbstractViewHolder>() {
        var row = 0

        override fun getItemCount() = adapter?.cellItems?.getOrNull(row)?.size ?: 0
        override fun getItemViewType(position: Int) = table()?.getCellItemViewType(position) ?: 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            table()!!.onCreateCellViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
            val table = table() ?: return
            table.onBindCellViewHolder(holder, table.cellItems[row][position], position, row)
            holder.setSelected(AbstractViewHolder.SelectionState.UNSELECTED)
            fitWidth(holder.itemView, position)
        }
    }

    private class RowHolder(val list: RecyclerView, val cells: CellRowAdapter) : RecyclerView.ViewHolder(list)

    private inner class CellRowsAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun getItemCount() = adapter?.cellItems?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val cells = CellRowAdapter()
            val list = RecyclerView(parent.context).apply {
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setRecycledViewPool(cellPool)
                adapter = cells
                addOnScrollListener(horizontalSync)
            }
            return RowHolder(list, cells)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.cells.row = position
            holder.cells.notifyDataSetChanged()
            // Show the same columns as the column headers.
            val first = columnHeaderLayoutManager.findFirstVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION) {
                val offset = columnHeaderLayoutManager.findViewByPosition(first)?.left ?: 0
                (holder.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(first, offset)
            }
        }
    }
}

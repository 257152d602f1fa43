// Stand-in for sticky-layoutmanager (com.github.qiujayen:sticky-layoutmanager): a replacement for a library not served here.
// A vertical LinearLayoutManager that keeps the header of the section at the top of the list drawn
// over the list's top edge (pushed up by the next header as it arrives). The header is a copy of the adapter's
// own view for that position, created and bound through the adapter, and drawn over the list (touches go to the list below it).
package com.jay.widget

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeadersLinearLayoutManager<T>(context: Context) :
    LinearLayoutManager(context, VERTICAL, false)
    where T : RecyclerView.Adapter<*>, T : StickyHeaders {

    /** Adapter position of the header drawn at the top, or NO_POSITION. */
    var stickyHeaderPosition: Int = RecyclerView.NO_POSITION
        private set

    private var header: RecyclerView.ViewHolder? = null
    private var headerBoundPosition = RecyclerView.NO_POSITION

    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawStickyHeader(canvas, parent)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.removeItemDecoration(decoration)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        header = null
        headerBoundPosition = RecyclerView.NO_POSITION
        super.onDetachedFromWindow(view, recycler)
    }

    // Any change to the items may change the header's content: bind it again on the next draw.
    override fun onItemsChanged(recyclerView: RecyclerView) { headerBoundPosition = RecyclerView.NO_POSITION }
    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) { headerBoundPosition = RecyclerView.NO_POSITION }
    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) { headerBoundPosition = RecyclerView.NO_POSITION }
    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) { headerBoundPosition = RecyclerView.NO_POSITION }
    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) { headerBoundPosition = RecyclerView.NO_POSITION }

    @Suppress("UNCHECKED_CAST")
    private fun drawStickyHeader(canvas: Canvas, parent: RecyclerView) {
        val adapter = parent.adapter as? T
        val first = findFirstVisibleItemPosition()
        stickyHeaderPosition = RecyclerView.NO_POSITION
        if (adapter == null || first == RecyclerView.NO_POSITION) return
        val headerPosition = (first downTo 0).firstOrNull { adapter.isStickyHeader(it) } ?: return
        // The header itself is fully in place: nothing to draw over it.
        val inList = findViewByPosition(headerPosition)
        if (inList != null && inList.top >= parent.paddingTop) return
        stickyHeaderPosition = headerPosition

        val view = headerView(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, headerPosition, parent)
        // The next header pushes this one up as it reaches the top.
        var top = parent.paddingTop
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerPosition && position != RecyclerView.NO_POSITION && adapter.isStickyHeader(position)) {
                if (child.top < parent.paddingTop + view.height) top = child.top - view.height
                break
            }
        }
        val count = canvas.save()
        canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
        view.draw(canvas)
        canvas.restoreToCount(count)
    }

    private fun headerView(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int,
        parent: RecyclerView
    ): View {
        val viewType = adapter.getItemViewType(position)
        val holder = header?.takeIf { it.itemViewType == viewType } ?: adapter.createViewHolder(parent, viewType)
        if (holder !== header || headerBoundPosition != position) {
            adapter.bindViewHolder(holder, position)
            header = holder
            headerBoundPosition = position
        }
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}

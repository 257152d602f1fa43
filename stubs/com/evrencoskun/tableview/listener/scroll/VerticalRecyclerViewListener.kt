// Stand-in for TableView (com.evrencoskun.library:tableview): a replacement for a library not served here.
// Keeps the row headers and the cell rows scrolled to the same height: whichever of the two scrolls, the other
// follows. It is added to both as a scroll listener; removing it from one stops that one leading.
package com.evrencoskun.tableview.listener.scroll

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class VerticalRecyclerViewListener(
    private val rowHeaderRecyclerView: RecyclerView,
    private val cellRecyclerView: RecyclerView
) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var syncing = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (syncing || dy == 0) return
        val other = if (recyclerView === rowHeaderRecyclerView) cellRecyclerView else rowHeaderRecyclerView
        syncing = true
        try {
            other.scrollBy(0, dy)
        } finally {
            syncing = false
        }
    }

    /** A touch on one list stops a fling still running on the other, so the two do not fight. */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            (if (rv === rowHeaderRecyclerView) cellRecyclerView else rowHeaderRecyclerView).stopScroll()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

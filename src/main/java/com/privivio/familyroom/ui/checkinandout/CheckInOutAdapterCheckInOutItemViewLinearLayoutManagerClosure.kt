/*
 * A horizontal, non-reversed linear layout that sets every child's width to half of the
 * RecyclerView's current width whenever it checks the child's layout params.
 */
package com.privivio.familyroom.ui.checkinandout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CheckInOutAdapterCheckInOutItemViewLinearLayoutManagerClosure(
    private val layoutContext: Context
) : LinearLayoutManager(
    layoutContext,
    LinearLayoutManager.HORIZONTAL,
    false
) {
    /**
     * It always returns true, so no params are rejected. For example, a 400px-wide list gives each
     * child a width of 200px.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // each item takes half of the list's width
        lp.width = width / 2
        return true
    }
}

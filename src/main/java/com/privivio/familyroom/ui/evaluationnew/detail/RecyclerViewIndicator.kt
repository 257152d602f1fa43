/*
 * Draws one dot per adapter item of the attached RecyclerView, centred horizontally. It redraws on
 * every scroll, and the dot at the LinearLayoutManager's first visible position is dark. Nothing
 * is drawn until attachToRecyclerView supplies a RecyclerView whose adapter has items.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Dots under a horizontally scrolling table header: one per column, the first visible column highlighted. */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Null until attached; onDraw then finds a count of zero and draws nothing.
     */
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Detaching from the previous RecyclerView keeps a replaced list from continuing to
        // invalidate this view.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec; height is 12 dp unless the spec forces or caps it.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((12 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = recyclerView?.adapter?.itemCount ?: 0
        if (count == 0) return
        // With another layout manager the first dot is highlighted. findFirstVisibleItemPosition
        // returns -1 when no child is laid out, and then no dot is dark.
        val selected = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val radius = 3 * density
        val step = 12 * density
        // Centres the row: with width 300 px, density 2 (step 24) and 5 items, the span is 96 and
        // dots sit at 102, 126, … 198.
        var x = (width - step * (count - 1)) / 2f
        for (position in 0 until count) {
            paint.color = if (position == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}

/*
 * Draws one dot per adapter item over a scroll view, as a centred row near the top or bottom edge,
 * with the dot at the current position in the active colour. The nested builder is the decoration
 * itself. Its setters return it for chaining, and the new values take effect on the next draw.
 */
package com.privivio.familyroom.ui.fees.qrcode.tutorial

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.DiscreteScrollView

/** Page dots drawn over a [DiscreteScrollView]: the current page in the active colour. */
class DiscreteScrollViewIndicator {

    enum class Alignment { PARENT_TOP, PARENT_BOTTOM }

    /** The indicator itself: configure it, then pass it to addItemDecoration. */
    class Builder(private val discreteScrollView: DiscreteScrollView) : RecyclerView.ItemDecoration() {
        private var colorActive = Color.DKGRAY
        private var colorInactive = Color.LTGRAY
        /**
         * Radius and gap start at 4 and 10 dp, converted to pixels by the view's density;
         * strokeWidth is used as the dot radius.
         */
        private var strokeWidth = 4 * density()
        private var itemPadding = 10 * density()
        private var alignment = Alignment.PARENT_BOTTOM
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

        private fun density() = discreteScrollView.resources.displayMetrics.density

        fun setColorActive(color: Int) = apply { colorActive = color }
        fun setColorInactive(color: Int) = apply { colorInactive = color }
        fun setIndicatorStrokeWidth(width: Float) = apply { strokeWidth = width }
        fun setIndicatorItemPadding(padding: Float) = apply { itemPadding = padding }
        fun align(alignment: Alignment) = apply { this.alignment = alignment }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            val count = parent.adapter?.itemCount ?: 0
            // Zero or one item draws nothing.
            if (count <= 1) return
            val radius = strokeWidth
            // Example: 3 dots with radius 8 and padding 20 give a width of 3*16+2*20 = 88. On a
            // 400 px parent the centres then fall at (400-88)/2+8 = 164, then 200 and 236.
            val totalWidth = count * radius * 2 + (count - 1) * itemPadding
            var x = (parent.width - totalWidth) / 2f + radius
            // The row sits four radii inside the chosen edge; for example, 32 px from the bottom
            // with radius 8.
            val y = when (alignment) {
                Alignment.PARENT_TOP -> radius * 4
                Alignment.PARENT_BOTTOM -> parent.height - radius * 4
            }
            val layoutManager = discreteScrollView.layoutManager as? LinearLayoutManager
            // Prefers the first fully visible item, falls back to the first partly visible one
            // mid-scroll, and uses 0 without a linear layout manager.
            val current = layoutManager?.findFirstCompletelyVisibleItemPosition()
                ?.takeIf { it != RecyclerView.NO_POSITION }
                ?: layoutManager?.findFirstVisibleItemPosition() ?: 0
            for (i in 0 until count) {
                paint.color = if (i == current) colorActive else colorInactive
                c.drawCircle(x, y, radius, paint)
                x += radius * 2 + itemPadding
            }
        }
    }
}

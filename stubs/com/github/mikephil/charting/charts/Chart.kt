// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// What both charts share: description, legend, marker, tap-to-highlight switch, and the drawing of the
// "no data" text, the legend row and the description.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView

abstract class Chart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    var description: Description = Description()
    val legend: Legend = Legend()
    var marker: MarkerView? = null
    var isHighlightPerTapEnabled: Boolean = true

    protected val density: Float get() = resources.displayMetrics.density
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    protected fun dp(value: Float): Float = value * density

    protected fun drawNoData(canvas: Canvas) {
        textPaint.color = Color.rgb(247, 189, 51)
        textPaint.textSize = dp(12f)
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(NO_DATA_TEXT, width / 2f, height / 2f, textPaint)
    }

    /** Height the legend takes at the bottom (0 when it is off). */
    protected fun legendHeight(): Float =
        if (legend.isEnabled) dp(legend.textSize) + dp(legend.yOffset) * 2 else 0f

    /** Draws one colour square and label per (label, colour), centred in a row at the bottom. */
    protected fun drawLegend(canvas: Canvas, items: List<Pair<String, Int>>) {
        if (!legend.isEnabled || items.isEmpty()) return
        textPaint.textSize = dp(legend.textSize)
        textPaint.color = legend.textColor
        textPaint.textAlign = Paint.Align.LEFT
        val square = dp(8f)
        val gap = dp(6f)
        val total = items.sumOf { (square + gap + textPaint.measureText(it.first) + gap * 2).toDouble() }.toFloat()
        var x = (width - total) / 2f
        val baseline = height - paddingBottom - dp(legend.yOffset)
        for ((label, color) in items) {
            fillPaint.color = color
            canvas.drawRect(x, baseline - square, x + square, baseline, fillPaint)
            x += square + gap
            canvas.drawText(label, x, baseline, textPaint)
            x += textPaint.measureText(label) + gap * 2
        }
    }

    protected fun drawDescription(canvas: Canvas) {
        val text = description.text
        if (!description.isEnabled || text.isNullOrEmpty()) return
        textPaint.textSize = dp(description.textSize)
        textPaint.color = description.textColor
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(text, width - paddingRight - dp(5f), height - paddingBottom - dp(5f), textPaint)
    }

    companion object {
        const val NO_DATA_TEXT = "No chart data available."
    }
}

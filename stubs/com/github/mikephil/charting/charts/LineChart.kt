// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// Draws its data sets as lines (with circles and values as each set asks) over an x axis and a left/right y
// axis; a tap highlights the nearest entry and shows the marker there. It never zooms or drags.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat
import kotlin.math.hypot

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Chart(context, attrs, defStyle) {
    var data: LineData = LineData(emptyList())
        set(value) {
            field = value
            highlighted = null
        }
    val lineData: LineData? get() = data

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    /**
     * These four switches are only stored: this LineChart never drags, scales or zooms, unlike
     * MPAndroidChart's, which pans and zooms on touch while they are on.
     */
    var isDragEnabled: Boolean = true
    var isDoubleTapToZoomEnabled: Boolean = true
    var isScaleEnabled: Boolean = true
        private set
    var isPinchZoomEnabled: Boolean = false
        private set
    var isDrawGridBackgroundEnabled: Boolean = false
        private set
    var gridBackgroundColor: Int = 0xFFF0F0F0.toInt()
        private set

    /** The tapped entry and where it is, or null. */
    var highlighted: Pair<Entry, Highlight>? = null
        private set

    private val content = RectF()
    private var xMin = 0f
    private var xMax = 1f
    private var yMin = 0f
    private var yMax = 1f
    private val labelFormat = DecimalFormat("###,##0.#")

    fun setScaleEnabled(enabled: Boolean) { isScaleEnabled = enabled }
    fun setPinchZoom(enabled: Boolean) { isPinchZoomEnabled = enabled }
    fun setDrawGridBackground(enabled: Boolean) { isDrawGridBackgroundEnabled = enabled }
    fun setGridBackgroundColor(color: Int) { gridBackgroundColor = color }

    private fun entriesWithSet(): List<Pair<Int, Entry>> =
        data.dataSets.flatMapIndexed { index, set -> (0 until set.entryCount).map { index to set.getEntryForIndex(it) } }

    private fun computeBounds(): Boolean {
        val all = entriesWithSet().map { it.second }
        if (all.isEmpty()) return false
        xMin = all.minOf { it.x }; xMax = all.maxOf { it.x }
        yMin = if (axisLeft.isAxisMinCustom) axisLeft.axisMinimum else all.minOf { it.y }
        yMax = all.maxOf { it.y }
        if (xMax <= xMin) { xMin -= 1f; xMax += 1f }
        if (yMax <= yMin) yMax = yMin + 1f
        // Only the top gets 10% extra room, and both y axes share this one range, unlike
        // MPAndroidChart, which by default also adds 10% below the data and scales each axis to
        // the data sets that depend on it; for example, entries from 0 to 50 give an axis from 0
        // to 55 here.
        yMax += (yMax - yMin) * 0.1f

        textPaint.textSize = dp(axisLeft.textSize)
        val labelWidth = textPaint.measureText(labelFormat.format(yMax)) + dp(6f)
        val labelHeight = textPaint.textSize + dp(6f)
        content.set(
            paddingLeft + dp(8f) + (if (axisLeft.isEnabled) labelWidth else 0f),
            paddingTop + dp(8f) + (if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.TOP) labelHeight else 0f),
            width - paddingRight - dp(8f) - (if (axisRight.isEnabled) labelWidth else 0f),
            height - paddingBottom - dp(8f) - legendHeight() -
                (if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.BOTTOM) labelHeight else 0f)
        )
        return content.width() > 0 && content.height() > 0
    }

    private fun px(x: Float) = content.left + (x - xMin) / (xMax - xMin) * content.width()
    private fun py(y: Float) = content.bottom - (y - yMin) / (yMax - yMin) * content.height()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!computeBounds()) {
            drawNoData(canvas)
            return
        }
        if (isDrawGridBackgroundEnabled) {
            fillPaint.color = gridBackgroundColor
            canvas.drawRect(content, fillPaint)
        }
        drawAxes(canvas)
        canvas.save()
        canvas.clipRect(content.left - dp(10f), content.top - dp(20f), content.right + dp(10f), content.bottom + dp(10f))
        data.dataSets.forEach { set -> if (set is LineDataSet) drawSet(canvas, set) }
        canvas.restore()
        drawLegend(canvas, data.dataSets.filter { !it.label.isNullOrEmpty() }.map { it.label!! to it.color })
        drawDescription(canvas)
        // A highlighted entry is marked only by the marker: the highlight lines that
        // MPAndroidChart draws through it, switched by isDrawHighlightIndicatorsEnabled, are never
        // drawn here.
        val (entry, highlight) = highlighted ?: return
        marker?.let { marker ->
            marker.refreshContent(entry, highlight)
            marker.draw(canvas, px(entry.x), py(entry.y))
        }
    }

    private fun drawAxes(canvas: Canvas) {
        val xOnBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
        val xLine = if (xOnBottom) content.bottom else content.top
        if (xAxis.isEnabled) {
            if (xAxis.isDrawAxisLineEnabled) {
                strokePaint.color = xAxis.axisLineColor
                strokePaint.strokeWidth = dp(xAxis.axisLineWidth)
                canvas.drawLine(content.left, xLine, content.right, xLine, strokePaint)
            }
            textPaint.textSize = dp(xAxis.textSize)
            textPaint.color = xAxis.textColor
            textPaint.textAlign = Paint.Align.CENTER
            val baseline = if (xOnBottom) xLine + dp(4f) + textPaint.textSize else xLine - dp(4f)
            // Each axis always gets five evenly spaced labels from its minimum to its maximum
            // (TICKS = 4), unlike MPAndroidChart, which rounds the label intervals to the axis
            // label count.
            for (i in 0..TICKS) {
                val value = xMin + (xMax - xMin) * i / TICKS
                canvas.drawText(labelFormat.format(value), px(value), baseline, textPaint)
            }
        }
        listOf(axisLeft to content.left, axisRight to content.right).forEach { (axis, x) ->
            if (!axis.isEnabled) return@forEach
            if (axis.isDrawAxisLineEnabled) {
                strokePaint.color = axis.axisLineColor
                strokePaint.strokeWidth = dp(axis.axisLineWidth)
                canvas.drawLine(x, content.top, x, content.bottom, strokePaint)
            }
            textPaint.textSize = dp(axis.textSize)
            textPaint.color = axis.textColor
            textPaint.textAlign = if (axis === axisLeft) Paint.Align.RIGHT else Paint.Align.LEFT
            val textX = if (axis === axisLeft) x - dp(4f) else x + dp(4f)
            for (i in 0..TICKS) {
                val value = yMin + (yMax - yMin) * i / TICKS
                canvas.drawText(labelFormat.format(value), textX, py(value) + textPaint.textSize / 3, textPaint)
            }
        }
    }

    private fun drawSet(canvas: Canvas, set: LineDataSet) {
        if (set.entryCount == 0) return
        val path = Path()
        set.entries.forEachIndexed { i, e -> if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y)) }
        strokePaint.color = set.color
        strokePaint.strokeWidth = dp(1f)
        if (set.entryCount > 1) canvas.drawPath(path, strokePaint)
        for (e in set.entries) {
            val x = px(e.x)
            val y = py(e.y)
            if (set.isDrawCirclesEnabled) {
                fillPaint.color = set.circleColor
                canvas.drawCircle(x, y, dp(set.circleRadius), fillPaint)
                if (set.isDrawCircleHoleEnabled) {
                    fillPaint.color = set.circleHoleColor
                    canvas.drawCircle(x, y, dp(set.circleRadius) / 2f, fillPaint)
                }
            }
            if (set.isDrawValuesEnabled) {
                textPaint.textSize = dp(9f)
                textPaint.color = set.color
                textPaint.textAlign = Paint.Align.CENTER
                canvas.drawText(labelFormat.format(e.y), x, y - dp(set.circleRadius) - dp(3f), textPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isHighlightPerTapEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                highlightNearest(event.x, event.y)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    /** Highlights the entry drawn nearest to the touched point; touching it again removes the highlight. */
    private fun highlightNearest(touchX: Float, touchY: Float) {
        if (!computeBounds()) return
        val nearest = entriesWithSet().minByOrNull { (_, e) -> hypot(px(e.x) - touchX, py(e.y) - touchY) }
        highlighted = when {
            nearest == null -> null
            highlighted?.first === nearest.second -> null
            else -> nearest.second to Highlight(nearest.second.x, nearest.second.y, nearest.first)
        }
        invalidate()
    }

    companion object {
        private const val TICKS = 4
    }
}

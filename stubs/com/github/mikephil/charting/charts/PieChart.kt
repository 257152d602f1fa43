// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// Draws its slices as a ring (each with its value, as a percentage when asked, and its label), the centre
// text in the hole, and a legend; a tap pulls a slice out, a drag turns the ring when rotation is on.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.data.PieData
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Chart(context, attrs, defStyle) {
    var data: PieData? = null
        set(value) {
            field = value
            highlightedIndex = -1
        }
    var centerText: CharSequence? = ""
    var isRotationEnabled: Boolean = true
    var isUsePercentValuesEnabled: Boolean = false
        private set
    /** In dp. */
    var entryLabelTextSize: Float = 13f
        private set
    /** In dp. */
    var centerTextSize: Float = 12f
        private set
    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    var rotationAngle: Float = 270f
    /** Index of the tapped slice, or -1. */
    var highlightedIndex: Int = -1
        private set

    private val oval = RectF()
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var lastTouchAngle = 0f
    private var dragged = false

    fun setUsePercentValues(enabled: Boolean) { isUsePercentValuesEnabled = enabled }
    fun setEntryLabelTextSize(size: Float) { entryLabelTextSize = size }
    fun setCenterTextSize(size: Float) { centerTextSize = size }

    private fun computeCircle() {
        val set = data?.dataSet
        val shift = dp(set?.selectionShift ?: 0f)
        val top = paddingTop.toFloat()
        val bottom = height - paddingBottom - legendHeight()
        centerX = (paddingLeft + width - paddingRight) / 2f
        centerY = (top + bottom) / 2f
        radius = (min(width - paddingLeft - paddingRight.toFloat(), bottom - top) / 2f - shift).coerceAtLeast(0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pieData = data
        val set = pieData?.dataSet
        val total = pieData?.yValueSum ?: 0f
        if (set == null || set.entries.isEmpty() || total <= 0f) {
            drawNoData(canvas)
            return
        }
        computeCircle()
        val holeRadius = radius * 0.5f
        val gapDegrees = if (radius > 0f) Math.toDegrees((dp(set.sliceSpace) / radius).toDouble()).toFloat() else 0f
        var angle = rotationAngle
        set.entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f
            val shift = if (i == highlightedIndex) dp(set.selectionShift) else 0f
            oval.set(centerX - radius - shift, centerY - radius - shift, centerX + radius + shift, centerY + radius + shift)
            fillPaint.color = set.getColor(i)
            canvas.drawArc(oval, angle + gapDegrees / 2f, (sweep - gapDegrees).coerceAtLeast(0f), true, fillPaint)
            angle += sweep
        }
        // Only a plain white hole of half the radius is drawn, unlike MPAndroidChart, which by
        // default also draws a translucent circle out to 55% of the radius and lets the hole's
        // size and colour be set.
        fillPaint.color = Color.WHITE
        canvas.drawCircle(centerX, centerY, holeRadius, fillPaint)

        angle = rotationAngle
        textPaint.textAlign = Paint.Align.CENTER
        set.entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f
            val middle = Math.toRadians((angle + sweep / 2f).toDouble())
            val r = (radius + holeRadius) / 2f
            val x = centerX + (r * cos(middle)).toFloat()
            val y = centerY + (r * sin(middle)).toFloat()
            val shown = if (isUsePercentValuesEnabled) entry.value / total * 100f else entry.value
            textPaint.color = set.valueTextColor
            textPaint.textSize = dp(13f)
            canvas.drawText(set.valueFormatter?.getFormattedValue(shown) ?: shown.toString(), x, y, textPaint)
            entry.label?.let {
                textPaint.color = Color.WHITE
                textPaint.textSize = dp(entryLabelTextSize)
                canvas.drawText(it, x, y + textPaint.textSize + dp(2f), textPaint)
            }
            angle += sweep
        }
        drawCenterText(canvas, holeRadius)
        drawLegend(canvas, set.entries.mapIndexedNotNull { i, e -> e.label?.let { it to set.getColor(i) } })
        drawDescription(canvas)
    }

    private fun drawCenterText(canvas: Canvas, holeRadius: Float) {
        val text = centerText
        if (text.isNullOrEmpty() || holeRadius <= 0f) return
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = dp(centerTextSize)
        }
        val layoutWidth = (holeRadius * 2f * 0.9f).toInt().coerceAtLeast(1)
        @Suppress("DEPRECATION")
        val layout = StaticLayout(text, paint, layoutWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
        canvas.save()
        canvas.translate(centerX - layoutWidth / 2f, centerY - layout.height / 2f)
        layout.draw(canvas)
        canvas.restore()
    }

    /** Angle of a point around the centre, in the same degrees as [rotationAngle]. */
    private fun angleOf(x: Float, y: Float): Float =
        ((Math.toDegrees(atan2((y - centerY).toDouble(), (x - centerX).toDouble())) + 360.0) % 360.0).toFloat()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        computeCircle()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchAngle = angleOf(event.x, event.y)
                dragged = false
                return true
            }
            MotionEvent.ACTION_MOVE -> if (isRotationEnabled) {
                val now = angleOf(event.x, event.y)
                if (kotlin.math.abs(now - lastTouchAngle) > 1f) dragged = true
                // The ring turns only while the finger moves, unlike MPAndroidChart, which by
                // default keeps the ring spinning and slowing down after the finger lifts.
                rotationAngle = (rotationAngle + now - lastTouchAngle + 360f) % 360f
                lastTouchAngle = now
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (!dragged && isHighlightPerTapEnabled) highlightSliceAt(event.x, event.y)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun highlightSliceAt(x: Float, y: Float) {
        val set = data?.dataSet ?: return
        val total = data?.yValueSum ?: return
        val distance = hypot(x - centerX, y - centerY)
        if (total <= 0f || distance > radius || distance < radius * 0.5f) {
            highlightedIndex = -1
        } else {
            val touched = (angleOf(x, y) - rotationAngle + 720f) % 360f
            var start = 0f
            var found = -1
            set.entries.forEachIndexed { i, e ->
                val sweep = e.value / total * 360f
                if (found < 0 && touched >= start && touched < start + sweep) found = i
                start += sweep
            }
            highlightedIndex = if (found == highlightedIndex) -1 else found
        }
        invalidate()
    }
}

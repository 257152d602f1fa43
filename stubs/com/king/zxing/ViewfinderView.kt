// Stand-in for zxing-lite 1.x (com.king.zxing:zxing-lite): a replacement for a library not served here.
// The scanning frame drawn over the camera preview: a dimmed border around a square frame with bright corners.
package com.king.zxing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val maskPaint = Paint().apply { color = 0x60000000 }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x1F, 0xB3, 0xE2)
        style = Paint.Style.STROKE
    }
    /** Where a code has to be held, in this view's coordinates. */
    val frame = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = min(width, height) * 0.625f
        frame.set((width - side) / 2f, (height - side) / 2f, (width + side) / 2f, (height + side) / 2f)
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, maskPaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, maskPaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, maskPaint)
        val density = resources.displayMetrics.density
        val length = 16 * density
        cornerPaint.strokeWidth = 4 * density
        with(frame) {
            canvas.drawLine(left, top, left + length, top, cornerPaint); canvas.drawLine(left, top, left, top + length, cornerPaint)
            canvas.drawLine(right, top, right - length, top, cornerPaint); canvas.drawLine(right, top, right, top + length, cornerPaint)
            canvas.drawLine(left, bottom, left + length, bottom, cornerPaint); canvas.drawLine(left, bottom, left, bottom - length, cornerPaint)
            canvas.drawLine(right, bottom, right - length, bottom, cornerPaint); canvas.drawLine(right, bottom, right, bottom - length, cornerPaint)
        }
    }
}

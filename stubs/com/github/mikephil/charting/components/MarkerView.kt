// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// The popup a chart draws at the value the user tapped: a layout inflated from the resource the subclass passes,
// refreshed with the tapped entry and drawn at the entry's position.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    /** Called with the tapped entry; subclasses fill their views and then call super, which lays the marker out. */
    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Draws the marker with its top-left corner at ([posX], [posY]) of the chart's canvas. */
    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val count = canvas.save()
        canvas.translate(posX, posY)
        draw(canvas)
        canvas.restoreToCount(count)
    }
}

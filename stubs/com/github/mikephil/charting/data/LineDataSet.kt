// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// A line of a line chart: its entries (kept sorted by x) and how the line, its circles and values are drawn.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs

class LineDataSet(entries: List<Entry>, override val label: String?) : ILineDataSet {
    val entries: List<Entry> = entries.sortedBy { it.x }

    override var color: Int = Color.rgb(140, 234, 255)
    var circleColor: Int = Color.rgb(140, 234, 255)
        private set
    /** Circle radius in dp. */
    var circleRadius: Float = 4f
    var circleHoleColor: Int = Color.WHITE
        @JvmName("assignCircleHoleColor") set
    var isDrawValuesEnabled: Boolean = true
        private set
    var isDrawCirclesEnabled: Boolean = true
        private set
    var isDrawCircleHoleEnabled: Boolean = true
        private set
    var isDrawHighlightIndicatorsEnabled: Boolean = true
        private set

    override val entryCount: Int get() = entries.size

    fun setCircleColor(color: Int) { circleColor = color }
    fun setCircleHoleColor(color: Int) { circleHoleColor = color }
    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }
    fun setDrawHighlightIndicators(enabled: Boolean) { isDrawHighlightIndicatorsEnabled = enabled }

    override fun getEntryForIndex(index: Int): Entry = entries[index]

    override fun getEntryForXValue(xValue: Float, closestToY: Float): Entry {
        if (entries.isEmpty()) throw NoSuchElementException("data set \"$label\" has no entries")
        val closestX = entries.minByOrNull { abs(it.x - xValue) }!!.x
        return entries.filter { it.x == closestX }.minByOrNull { abs(it.y - closestToY) }!!
    }
}

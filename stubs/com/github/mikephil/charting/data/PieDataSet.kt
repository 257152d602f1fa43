// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// The slices of a pie chart and how they are drawn.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    /** Gap between slices, in dp. */
    var sliceSpace: Float = 0f
    /** How far a tapped slice moves out, in dp. */
    var selectionShift: Float = 18f
    var valueTextColor: Int = Color.BLACK
    var valueFormatter: ValueFormatter? = null
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    fun getColor(index: Int): Int = if (colors.isEmpty()) Color.GRAY else colors[index % colors.size]
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// What a line chart and its marker read from a line data set.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    val label: String?
    val color: Int
    val entryCount: Int

    fun getEntryForIndex(index: Int): Entry

    /** The entry whose x is closest to [xValue]; among entries with that x, the one whose y is closest to [closestToY]. */
    fun getEntryForXValue(xValue: Float, closestToY: Float): Entry
}

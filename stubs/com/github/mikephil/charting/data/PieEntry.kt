// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// One slice of a pie chart: its value and the label drawn on it.
package com.github.mikephil.charting.data

class PieEntry(value: Float, val label: String?) : Entry(0f, value) {
    val value: Float get() = y
}

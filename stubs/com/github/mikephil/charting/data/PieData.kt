// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// The one data set a pie chart draws.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet) {
    val yValueSum: Float get() = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// Formats a slice value (already turned into a percentage by the chart) as "12.5 %".
package com.github.mikephil.charting.formatter

import java.text.DecimalFormat

class PercentFormatter : ValueFormatter() {
    private val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble()) + " %"
}

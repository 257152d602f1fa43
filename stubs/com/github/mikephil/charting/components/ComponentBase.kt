// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// What every part of a chart (axis, legend, description) has: on/off, text colour, text size and offset.
package com.github.mikephil.charting.components

import android.graphics.Color

open class ComponentBase {
    var isEnabled: Boolean = true
    var textColor: Int = Color.BLACK
    /** Text size in dp. */
    var textSize: Float = 10f
    /** Extra vertical space, in dp. */
    var yOffset: Float = 5f
}

/** An axis: its line, its labels and an optional fixed minimum. */
open class AxisBase : ComponentBase() {
    var isDrawAxisLineEnabled: Boolean = true
        private set
    /** Axis line width in dp. */
    var axisLineWidth: Float = 1f
    var axisLineColor: Int = Color.GRAY
    private var minimum: Float? = null

    /** A fixed lower end of the axis; without one the axis starts at the smallest value drawn. */
    var axisMinimum: Float
        get() = minimum ?: 0f
        set(value) { minimum = value }
    val isAxisMinCustom: Boolean get() = minimum != null

    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position: XAxisPosition = XAxisPosition.TOP
}

class YAxis : AxisBase()

/** The row of colour keys under a chart. */
class Legend : ComponentBase()

/** The small text in the chart's bottom-right corner. */
class Description : ComponentBase() {
    var text: String? = ""
}

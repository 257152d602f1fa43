// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// One point of a chart: x, y and an optional attached object.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float) {
    var data: Any? = null

    override fun toString(): String = "Entry(x=$x, y=$y)"
}

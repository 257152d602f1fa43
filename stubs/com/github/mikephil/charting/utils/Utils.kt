// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a replacement for a library not served here.
// Written from the app's callers: unit conversion and the float tolerance used when comparing entries.
package com.github.mikephil.charting.utils

import android.content.res.Resources

object Utils {
    /** Smallest difference the chart treats as "not equal" when comparing entry values. */
    const val FLOAT_EPSILON: Float = java.lang.Float.MIN_VALUE

    /** Converts density-independent pixels to pixels with the device's display density. */
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}

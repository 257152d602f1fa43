/*
 * Maps an evaluation order number to a color resolved from resources through the given Context.
 */
package com.privivio.familyroom.ui.evaluation

import android.content.Context
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R

fun Int.getOrderColor(
    context: Context
): Int {
    // Orders 1 through 6 each get their own color resource; any other value, including 0,
    // negatives or 7 and above, takes the fallback.
    return when (this) {
        1 -> {
            ContextCompat.getColor(context, R.color.evaluation_order_1)
        }
        2 -> {
            ContextCompat.getColor(context, R.color.evaluation_order_2)
        }
        3 -> {
            ContextCompat.getColor(context, R.color.evaluation_order_3)
        }
        4 -> {
            ContextCompat.getColor(context, R.color.evaluation_order_4)
        }
        5 -> {
            ContextCompat.getColor(context, R.color.evaluation_order_5)
        }
        6 -> {
            ContextCompat.getColor(context, R.color.evaluation_order_6)
        }
        else -> {
            // The fallback is the dark primary typography color, not a seventh order color.
            ContextCompat.getColor(context, R.color.material_typography_primary_text_color_dark)
        }
    }
}

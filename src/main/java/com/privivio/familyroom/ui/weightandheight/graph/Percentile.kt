/*
 * Lists the seven percentile curves, each paired with a color and a title resource, in the order
 * that matches the data column indexes the graph uses.
 */
package com.privivio.familyroom.ui.weightandheight.graph

import android.content.Context
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R

enum class Percentile(val color: Int, val title: Int) {
    PERCENTILE_3(R.color.percentile_3,R.string._3rd_percentile),
    PERCENTILE_10(R.color.percentile_10, R.string._10th_percentile),
    PERCENTILE_15(R.color.percentile_15, R.string._15th_percentile),
    PERCENTILE_50(R.color.percentile_50, R.string._50th_percentile),
    PERCENTILE_75(R.color.percentile_75, R.string._75th_percentile),
    PERCENTILE_90(R.color.percentile_90, R.string._90th_percentile),
    PERCENTILE_97(R.color.percentile_97, R.string._97th_percentile);

    companion object {
        /**
         * Looks up a Percentile from a resolved color, returning the first match or null when no
         * color matches.
         */
        fun valueOf(rgb: Int, context: Context): Percentile? {
            return values().firstOrNull { ContextCompat.getColor(context, it.color) == rgb }
        }
    }
}

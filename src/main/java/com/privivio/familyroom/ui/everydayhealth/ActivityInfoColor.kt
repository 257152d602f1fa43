/*
 * Lists the colours an activity record can carry, pairing each name string resource with a colour
 * resource. Here imageResource holds a colour, not a drawable.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

enum class ActivityInfoColor(val nameResource: Int, val imageResource: Int) {
    BROWN(R.string.brown, R.color.activity_info_color_brown),
    TAN(R.string.tan, R.color.activity_info_color_tan),
    YELLOW(R.string.yellow, R.color.activity_info_color_yellow),
    GREEN(R.string.green, R.color.activity_info_color_green),
    BLACK(R.string.black, R.color.activity_info_color_black)
}

/*
 * Enumerates left and right, each carrying only a name string resource and no image.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

enum class ActivityInfoSide(val nameResource: Int) {
    LEFT(R.string.left),
    RIGHT(R.string.right)
}

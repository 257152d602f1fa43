/*
 * Enumerates textures, each with a name string resource and an icon drawable; HARD uses the
 * ic_stony image.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

enum class ActivityInfoTexture(val nameResource: Int, val imageResource: Int) {
    HARD(R.string.hard, R.drawable.ic_stony),
    FIRM(R.string.firm, R.drawable.ic_firm),
    CREAMY(R.string.creamy, R.drawable.ic_creamy),
    WATERY(R.string.watery, R.drawable.ic_watery)
}

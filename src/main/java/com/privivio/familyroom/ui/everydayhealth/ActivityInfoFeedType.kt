/*
 * Enumerates feed types, each pairing a name string resource with an icon drawable.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

enum class ActivityInfoFeedType(val nameResource: Int, val imageResource: Int) {
    FORMULA(R.string.formula, R.drawable.ic_formula),
    BREAST_MILK(R.string.breast_milk, R.drawable.ic_breast_milk),
    WATER(R.string.water, R.drawable.ic_water)
}

/*
 * Enumerates the inventory items an activity can refer to, each pairing a name string resource
 * with an icon drawable. ActivityInfo fills it from the query's inventory type.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

enum class ActivityInfoInventory(val nameResource: Int, val imageResource: Int) {
    DIAPERS(R.string.diaper, R.drawable.ic_diaper_change),
    WET_TISSUE(R.string.wet_tissue, R.drawable.icon_wet_tissue),
    PLASTIC_BAG(R.string.plastic_bag, R.drawable.ic_plastic_bag),
    CLOTHES(R.string.clothes, R.drawable.icon_clothes),
    MILK_BOTTLE(R.string.milk_bottle, R.drawable.ic_milk_bottle),
    MILK_POWDER(R.string.milk_powder, R.drawable.ic_milk_powder)
}

/*
 * Enumerates medicine forms, each linking a name string resource to the icon drawable for that
 * form.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

enum class ActivityInfoMedicine(val nameResource: Int, val imageResource: Int) {
    LIQUID(R.string.liquid, R.drawable.ic_liquid),
    DROPLET(R.string.droplet, R.drawable.ic_droplet),
    SPRAY(R.string.spray, R.drawable.ic_spray),
    TABLET(R.string.tablet, R.drawable.ic_tablet),
    CREAM(R.string.cream, R.drawable.ic_cream)
}

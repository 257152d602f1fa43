/*
 * Enumerates the subtypes an activity can take, each pairing a string resource for its label with
 * a drawable for its icon. Entries are grouped under the ActivityType values whose subTypes lists
 * refer to them. Only POOP carries option lists, for texture and color; every other entry keeps
 * the empty defaults.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

/**
 * The var fields texture and color live on a single enum constant shared by the whole process, so
 * a value set on one entry is seen by every reader of that entry until it is set again.
 */
enum class ActivitySubType(
    val nameResource: Int,
    val imageResource: Int,
    var texture: ActivityInfoTexture? = null,
    val textures: List<ActivityInfoTexture> = listOf(),
    var color: ActivityInfoColor? = null,
    val colors: List<ActivityInfoColor> = listOf(),
) {
    // REST
    NAP(R.string.nap, R.drawable.ic_nap),
    SLEEP(R.string.sleep, R.drawable.ic_sleep),

    // FEED
    BOTTLE(R.string.bottle, R.drawable.ic_bottle),
    SOLID(R.string.solid, R.drawable.ic_solid),
    LATCH_ON(R.string.latch_on, R.drawable.ic_latch),
    MENU(R.string.menu, R.drawable.ic_feed_menu),

    // HYGIENE
    DIAPER(R.string.diaper_change, R.drawable.ic_diaper_change),
    DIAPER_AND_SHOWER(R.string.diaper_and_shower, R.drawable.ic_shower_diaper),
    SHOWER(R.string.shower, R.drawable.ic_shower),

    // HEAL
    ADMINISTER_MEDICINE(
        R.string.administer_medicine,
        R.drawable.ic_administer_medicine
    ),
    /**
     * MEDICINE reuses the label and icon of ADMINISTER_MEDICINE but is not listed in HEAL's
     * subTypes.
     */
    MEDICINE(R.string.administer_medicine, R.drawable.ic_administer_medicine),
    VACCINATION(R.string.vaccination, R.drawable.ic_vaccination),
    MEDICAL_INSTRUCTION(R.string.medical_instruction, R.drawable.ic_medical_instruction),

    // OTHER
    WEIGHT_AND_HEIGHT(R.string.weight_and_height, R.drawable.ic_weight_height),
    NOTE(R.string.note, R.drawable.ic_note),
    TEMPERATURE(R.string.temperature, R.drawable.ic_temperature),
    INVENTORY(R.string.inventory, R.drawable.ic_inventory),

    // POTTY
    POOP(
        R.string.poop,
        R.drawable.ic_poop,
        textures = listOf(
            ActivityInfoTexture.CREAMY,
            ActivityInfoTexture.FIRM,
            ActivityInfoTexture.HARD,
            ActivityInfoTexture.WATERY
        ),
        colors = listOf(
            ActivityInfoColor.BROWN,
            ActivityInfoColor.TAN,
            ActivityInfoColor.YELLOW,
            ActivityInfoColor.GREEN,
            ActivityInfoColor.BLACK
        )
    ),
    PEE(R.string.pee, R.drawable.ic_pee)
}

/*
 * Defines the top-level activity categories, each with a label string, an icon, the subtypes
 * offered under it and, for some categories, lists of extra options such as feed type, side,
 * texture, color, medicine form or inventory item. Each list field is paired with a nullable var
 * for the current choice from it; all such vars start null and are shared per enum constant. POOP
 * appears both as a category of its own and as a subtype under POTTY, with the same texture and
 * color lists in both enums.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.beta.R

/**
 * subTypes has no default, so every constant must pass it; POOP passes an empty list.
 */
enum class ActivityType(
    val nameResource: Int,
    val imageResource: Int,
    var subType: ActivitySubType? = null,
    val subTypes: List<ActivitySubType>,
    var feedType: ActivityInfoFeedType? = null,
    val feedTypes: List<ActivityInfoFeedType> = listOf(),
    var side: ActivityInfoSide? = null,
    val sides: List<ActivityInfoSide> = listOf(),
    var texture: ActivityInfoTexture? = null,
    val textures: List<ActivityInfoTexture> = listOf(),
    var color: ActivityInfoColor? = null,
    val colors: List<ActivityInfoColor> = listOf(),
    var medicine: ActivityInfoMedicine? = null,
    val medicines: List<ActivityInfoMedicine> = listOf(),
    var inventory: ActivityInfoInventory? = null,
    val inventories: List<ActivityInfoInventory> = listOf(),
) {
    REST(
        R.string.rest,
        R.drawable.ic_rest,
        subTypes = listOf(
            ActivitySubType.NAP,
            ActivitySubType.SLEEP
        )
    ),
    FEED(
        R.string.feed,
        R.drawable.ic_feed,
        subTypes = listOf(
            ActivitySubType.BOTTLE,
            ActivitySubType.SOLID,
            ActivitySubType.LATCH_ON,
            ActivitySubType.MENU
        ),
        feedTypes = listOf(
            ActivityInfoFeedType.FORMULA,
            ActivityInfoFeedType.BREAST_MILK,
            ActivityInfoFeedType.WATER
        ),
        sides = listOf(
            ActivityInfoSide.LEFT,
            ActivityInfoSide.RIGHT
        )
    ),
    POTTY(
        R.string.nappy,
        R.drawable.ic_potty,
        subTypes = listOf(
            ActivitySubType.POOP,
            ActivitySubType.PEE
        )
    ),
    /**
     * Repeats the texture and color lists of ActivitySubType.POOP, so a change to one list does
     * not carry over to the other.
     */
    POOP(
        R.string.poop,
        R.drawable.ic_poop,
        subTypes = listOf(),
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
    HYGIENE(
        R.string.hygiene,
        R.drawable.ic_hygiene,
        subTypes = listOf(
            ActivitySubType.DIAPER,
            ActivitySubType.DIAPER_AND_SHOWER,
            ActivitySubType.SHOWER
        )
    ),
    HEAL(
        R.string.heal,
        R.drawable.ic_heal,
        subTypes = listOf(
            ActivitySubType.ADMINISTER_MEDICINE,
            ActivitySubType.VACCINATION,
            ActivitySubType.MEDICAL_INSTRUCTION
        ),
        medicines = listOf(
            ActivityInfoMedicine.LIQUID,
            ActivityInfoMedicine.DROPLET,
            ActivityInfoMedicine.SPRAY,
            ActivityInfoMedicine.TABLET,
            ActivityInfoMedicine.CREAM
        )
    ),
    OTHER(
        R.string.other,
        R.drawable.ic_other,
        subTypes = listOf(
            ActivitySubType.WEIGHT_AND_HEIGHT,
            ActivitySubType.NOTE,
            ActivitySubType.TEMPERATURE,
            ActivitySubType.INVENTORY
        ),
        inventories = listOf(
            ActivityInfoInventory.DIAPERS,
            ActivityInfoInventory.WET_TISSUE,
            ActivityInfoInventory.PLASTIC_BAG,
            ActivityInfoInventory.CLOTHES,
            ActivityInfoInventory.MILK_BOTTLE,
            ActivityInfoInventory.MILK_POWDER
        )
    );

    /**
     * This function and the property below would both compile to a JVM method named
     * isActivityTypePotty, so the property's getter is renamed with JvmName to keep the two
     * signatures apart; both are true only for POTTY, not for POOP.
     */
    fun isActivityTypePotty(): Boolean = this == POTTY

    val isActivityTypePotty: Boolean
        @JvmName("isActivityTypePottyValue") get() = this == POTTY
}

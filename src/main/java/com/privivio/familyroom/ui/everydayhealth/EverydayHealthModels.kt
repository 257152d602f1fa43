/*
 * Converts in both directions between the imported activity enums and this package's UI enums, and
 * formats an activity record's time range as text. Each mapper whose receiver is an imported enum
 * or record has an else branch, so an unlisted value falls back to a fixed default (null for
 * subtypes). The mappers from this package's enums have no else and must list every value, so a
 * new value fails to compile until it is mapped. Round trips do not always return the starting
 * value: ActivitySubType.MEDICINE becomes ActivitySubKind.MEDICINE, which maps back to
 * ADMINISTER_MEDICINE.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.App
import com.privivio.familyroom.beta.R
import unnamed.ActivitiesQuery.Activity as ActivityRecord
import unnamed.ActivityKind
import unnamed.ActivitySubKind
import unnamed.AppUtils
import unnamed.BreastSide
import unnamed.ColorValue
import unnamed.DateFormatUtils
import unnamed.FeedType
import unnamed.InventoryItem
import unnamed.MedicineForm
import unnamed.StoolTexture
import unnamed.info
import unnamed.subType
import unnamed.type
import unnamed.formatDuration

/**
 * Marker with no members for rows in the list; FilterActivity is one, as the fragment's list of
 * these shows.
 */
interface EverydayHealthModels

/**
 * Returns null for any unlisted subkind, so callers must handle a missing subtype. MEDICINE maps
 * to ADMINISTER_MEDICINE, not to ActivitySubType.MEDICINE.
 */
fun ActivityRecord.toActivitySubType(): ActivitySubType? = when (subType) {
    ActivitySubKind.NAP -> ActivitySubType.NAP
    ActivitySubKind.SLEEP -> ActivitySubType.SLEEP
    ActivitySubKind.BOTTLE -> ActivitySubType.BOTTLE
    ActivitySubKind.SOLID -> ActivitySubType.SOLID
    ActivitySubKind.LATCH_ON -> ActivitySubType.LATCH_ON
    ActivitySubKind.MENU -> ActivitySubType.MENU
    ActivitySubKind.DIAPER -> ActivitySubType.DIAPER
    ActivitySubKind.DIAPER_AND_SHOWER -> ActivitySubType.DIAPER_AND_SHOWER
    ActivitySubKind.SHOWER -> ActivitySubType.SHOWER
    ActivitySubKind.MEDICINE -> ActivitySubType.ADMINISTER_MEDICINE
    ActivitySubKind.VACCINATION -> ActivitySubType.VACCINATION
    ActivitySubKind.MEDICAL_INSTRUCTION -> ActivitySubType.MEDICAL_INSTRUCTION
    ActivitySubKind.WEIGHT_AND_HEIGHT -> ActivitySubType.WEIGHT_AND_HEIGHT
    ActivitySubKind.NOTE -> ActivitySubType.NOTE
    ActivitySubKind.TEMPERATURE -> ActivitySubType.TEMPERATURE
    ActivitySubKind.INVENTORY -> ActivitySubType.INVENTORY
    ActivitySubKind.POOP -> ActivitySubType.POOP
    ActivitySubKind.PEE -> ActivitySubType.PEE
    else -> null
}

/**
 * Unlisted kinds fall back to REST, so they show as rest activities instead of failing.
 */
fun ActivityRecord.toActivityType(): ActivityType = when (type) {
    ActivityKind.REST -> ActivityType.REST
    ActivityKind.FEED -> ActivityType.FEED
    ActivityKind.POOP -> ActivityType.POOP
    ActivityKind.POTTY -> ActivityType.POTTY
    ActivityKind.HYGIENE -> ActivityType.HYGIENE
    ActivityKind.HEAL -> ActivityType.HEAL
    ActivityKind.OTHER -> ActivityType.OTHER
    else -> ActivityType.REST
}

/**
 * No else branch: the when must stay exhaustive over ActivityInfoInventory.
 */
fun ActivityInfoInventory.toActivityInfoInventory(): InventoryItem = when (this) {
    ActivityInfoInventory.DIAPERS -> InventoryItem.DIAPERS
    ActivityInfoInventory.WET_TISSUE -> InventoryItem.WET_TISSUE
    ActivityInfoInventory.PLASTIC_BAG -> InventoryItem.PLASTIC_BAG
    ActivityInfoInventory.CLOTHES -> InventoryItem.CLOTHES
    ActivityInfoInventory.MILK_BOTTLE -> InventoryItem.MILK_BOTTLE
    ActivityInfoInventory.MILK_POWDER -> InventoryItem.MILK_POWDER
}

/**
 * Unlisted inventory items fall back to DIAPERS.
 */
fun InventoryItem.toActivityInfoInventory(): ActivityInfoInventory = when (this) {
    InventoryItem.DIAPERS -> ActivityInfoInventory.DIAPERS
    InventoryItem.WET_TISSUE -> ActivityInfoInventory.WET_TISSUE
    InventoryItem.PLASTIC_BAG -> ActivityInfoInventory.PLASTIC_BAG
    InventoryItem.CLOTHES -> ActivityInfoInventory.CLOTHES
    InventoryItem.MILK_BOTTLE -> ActivityInfoInventory.MILK_BOTTLE
    InventoryItem.MILK_POWDER -> ActivityInfoInventory.MILK_POWDER
    else -> ActivityInfoInventory.DIAPERS
}

/**
 * Unlisted colours fall back to BROWN.
 */
fun ColorValue.toActivityInfoColor(): ActivityInfoColor = when (this) {
    ColorValue.BROWN -> ActivityInfoColor.BROWN
    ColorValue.TAN -> ActivityInfoColor.TAN
    ColorValue.YELLOW -> ActivityInfoColor.YELLOW
    ColorValue.GREEN -> ActivityInfoColor.GREEN
    ColorValue.BLACK -> ActivityInfoColor.BLACK
    else -> ActivityInfoColor.BROWN
}

fun ActivityInfoColor.toActivityInfoColor(): ColorValue = when (this) {
    ActivityInfoColor.BROWN -> ColorValue.BROWN
    ActivityInfoColor.TAN -> ColorValue.TAN
    ActivityInfoColor.YELLOW -> ColorValue.YELLOW
    ActivityInfoColor.GREEN -> ColorValue.GREEN
    ActivityInfoColor.BLACK -> ColorValue.BLACK
}

/**
 * Unlisted feed types fall back to FORMULA.
 */
fun FeedType.toActivityInfoFeedType(): ActivityInfoFeedType = when (this) {
    FeedType.FORMULA -> ActivityInfoFeedType.FORMULA
    FeedType.BREAST_MILK -> ActivityInfoFeedType.BREAST_MILK
    FeedType.WATER -> ActivityInfoFeedType.WATER
    else -> ActivityInfoFeedType.FORMULA
}

fun ActivityInfoFeedType.toActivityInfoFeedType(): FeedType = when (this) {
    ActivityInfoFeedType.FORMULA -> FeedType.FORMULA
    ActivityInfoFeedType.BREAST_MILK -> FeedType.BREAST_MILK
    ActivityInfoFeedType.WATER -> FeedType.WATER
}

/**
 * Unlisted textures fall back to CREAMY, the only default here that is not the first listed value.
 */
fun StoolTexture.toActivityInfoTexture(): ActivityInfoTexture = when (this) {
    StoolTexture.HARD -> ActivityInfoTexture.HARD
    StoolTexture.FIRM -> ActivityInfoTexture.FIRM
    StoolTexture.CREAMY -> ActivityInfoTexture.CREAMY
    StoolTexture.WATERY -> ActivityInfoTexture.WATERY
    else -> ActivityInfoTexture.CREAMY
}

fun ActivityInfoTexture.toActivityInfoTexture(): StoolTexture = when (this) {
    ActivityInfoTexture.HARD -> StoolTexture.HARD
    ActivityInfoTexture.FIRM -> StoolTexture.FIRM
    ActivityInfoTexture.CREAMY -> StoolTexture.CREAMY
    ActivityInfoTexture.WATERY -> StoolTexture.WATERY
}

/**
 * Unlisted medicine forms fall back to LIQUID.
 */
fun MedicineForm.toActivityInfoMedicine(): ActivityInfoMedicine = when (this) {
    MedicineForm.DROPLET -> ActivityInfoMedicine.DROPLET
    MedicineForm.LIQUID -> ActivityInfoMedicine.LIQUID
    MedicineForm.SPRAY -> ActivityInfoMedicine.SPRAY
    MedicineForm.TABLET -> ActivityInfoMedicine.TABLET
    MedicineForm.CREAM -> ActivityInfoMedicine.CREAM
    else -> ActivityInfoMedicine.LIQUID
}

fun ActivityInfoMedicine.toActivityInfoMedicine(): MedicineForm = when (this) {
    ActivityInfoMedicine.LIQUID -> MedicineForm.LIQUID
    ActivityInfoMedicine.DROPLET -> MedicineForm.DROPLET
    ActivityInfoMedicine.SPRAY -> MedicineForm.SPRAY
    ActivityInfoMedicine.TABLET -> MedicineForm.TABLET
    ActivityInfoMedicine.CREAM -> MedicineForm.CREAM
}

/**
 * Unlisted sides fall back to LEFT.
 */
fun BreastSide.toActivityInfoSide(): ActivityInfoSide = when (this) {
    BreastSide.LEFT -> ActivityInfoSide.LEFT
    BreastSide.RIGHT -> ActivityInfoSide.RIGHT
    else -> ActivityInfoSide.LEFT
}

fun ActivityInfoSide.toActivityInfoSide(): BreastSide = when (this) {
    ActivityInfoSide.LEFT -> BreastSide.LEFT
    ActivityInfoSide.RIGHT -> BreastSide.RIGHT
}

fun ActivityType.toActivityType(): ActivityKind = when (this) {
    ActivityType.REST -> ActivityKind.REST
    ActivityType.FEED -> ActivityKind.FEED
    ActivityType.POTTY -> ActivityKind.POTTY
    ActivityType.POOP -> ActivityKind.POOP
    ActivityType.HYGIENE -> ActivityKind.HYGIENE
    ActivityType.HEAL -> ActivityKind.HEAL
    ActivityType.OTHER -> ActivityKind.OTHER
}

/**
 * ADMINISTER_MEDICINE and MEDICINE both send ActivitySubKind.MEDICINE, so the two cannot be told
 * apart once converted.
 */
fun ActivitySubType.toActivitySubType(): ActivitySubKind = when (this) {
    ActivitySubType.NAP -> ActivitySubKind.NAP
    ActivitySubType.SLEEP -> ActivitySubKind.SLEEP
    ActivitySubType.BOTTLE -> ActivitySubKind.BOTTLE
    ActivitySubType.SOLID -> ActivitySubKind.SOLID
    ActivitySubType.LATCH_ON -> ActivitySubKind.LATCH_ON
    ActivitySubType.MENU -> ActivitySubKind.MENU
    ActivitySubType.DIAPER -> ActivitySubKind.DIAPER
    ActivitySubType.DIAPER_AND_SHOWER -> ActivitySubKind.DIAPER_AND_SHOWER
    ActivitySubType.SHOWER -> ActivitySubKind.SHOWER
    ActivitySubType.ADMINISTER_MEDICINE, ActivitySubType.MEDICINE -> ActivitySubKind.MEDICINE
    ActivitySubType.VACCINATION -> ActivitySubKind.VACCINATION
    ActivitySubType.MEDICAL_INSTRUCTION -> ActivitySubKind.MEDICAL_INSTRUCTION
    ActivitySubType.WEIGHT_AND_HEIGHT -> ActivitySubKind.WEIGHT_AND_HEIGHT
    ActivitySubType.NOTE -> ActivitySubKind.NOTE
    ActivitySubType.TEMPERATURE -> ActivitySubKind.TEMPERATURE
    ActivitySubType.INVENTORY -> ActivitySubKind.INVENTORY
    ActivitySubType.POOP -> ActivitySubKind.POOP
    ActivitySubType.PEE -> ActivitySubKind.PEE
}

/**
 * Returns an empty string with no start time and only the start time with no end time. With both
 * times it adds the from_to string, the end time and the duration in parentheses, except for
 * MEDICAL_INSTRUCTION, which keeps only the start.
 */
fun ActivityRecord.activityTime(): CharSequence {
    var result = ""

    // Start time
    if (startTime != null) {
        result += DateFormatUtils.formatTime(startTime!!)
    } else {
        return result
    }

    // End time
    if (endTime != null) {
        // Milliseconds between start and end; a start of 09:00 and an end of 10:30 give 5,400,000.
        // An end before the start gives a negative value, which is passed on unchanged.
        val duration = endTime!!.time - (startTime?.time ?: 0L)

        // Add end time range
        if (subType != ActivitySubKind.MEDICAL_INSTRUCTION) {
            result += " ${App.instance.getString(R.string.from_to)}" +
                    " ${DateFormatUtils.formatTime(endTime!!)}" +
                    " (${AppUtils.formatDuration(duration)})"
        }
    }

    return result
}

fun ActivityRecord.toActivityInfo() = ActivityInfo(info)

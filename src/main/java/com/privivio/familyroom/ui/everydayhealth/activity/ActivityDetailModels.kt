/*
 * Converts types from the generated ActivitiesQuery and enum classes into the app's own
 * everyday-health types for the activity detail screen. The two enum mappers translate server
 * activity types and subtypes to local ones, each with a different fallback for unlisted values.
 * The toPair extensions turn each measurement object into a value-and-unit pair with a default
 * unit. toActivityInfo wraps one activity info in ActivityInfoDetailed. None of these functions
 * keep state.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import com.privivio.familyroom.ui.everydayhealth.ActivityInfoInventory
import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoInventory
import unnamed.ActivitiesQuery
import unnamed.ActivitySubType2
import unnamed.ActivityType2
import unnamed.DoseUnit
import unnamed.DurationUnit
import unnamed.FrequencyUnit
import unnamed.HeightUnit
import unnamed.TemperatureUnit
import unnamed.VolumeUnit
import unnamed.WeightUnit

interface ActivityDetailModels

/**
 * The nullable argument is passed to the ActivityInfoDetailed constructor unchanged, with no null
 * check here.
 */
fun toActivityInfo(activityInfo: ActivitiesQuery.ActivityInfo?) = ActivityInfoDetailed(activityInfo)

/**
 * Each listed constant maps to the local constant of the same name, except MEDICINE, which becomes
 * ADMINISTER_MEDICINE. Any constant not listed returns null, so callers must handle a missing
 * subtype.
 */
fun ActivitySubType2.toActivitySubType(): ActivitySubType? {
    return when (this) {
        ActivitySubType2.BOTTLE -> ActivitySubType.BOTTLE
        ActivitySubType2.DIAPER -> ActivitySubType.DIAPER
        ActivitySubType2.DIAPER_AND_SHOWER -> ActivitySubType.DIAPER_AND_SHOWER
        ActivitySubType2.LATCH_ON -> ActivitySubType.LATCH_ON
        ActivitySubType2.MEDICAL_INSTRUCTION -> ActivitySubType.MEDICAL_INSTRUCTION
        ActivitySubType2.MEDICINE -> ActivitySubType.ADMINISTER_MEDICINE
        ActivitySubType2.MENU -> ActivitySubType.MENU
        ActivitySubType2.NAP -> ActivitySubType.NAP
        ActivitySubType2.NOTE -> ActivitySubType.NOTE
        ActivitySubType2.SHOWER -> ActivitySubType.SHOWER
        ActivitySubType2.SLEEP -> ActivitySubType.SLEEP
        ActivitySubType2.SOLID -> ActivitySubType.SOLID
        ActivitySubType2.TEMPERATURE -> ActivitySubType.TEMPERATURE
        ActivitySubType2.VACCINATION -> ActivitySubType.VACCINATION
        ActivitySubType2.WEIGHT_AND_HEIGHT -> ActivitySubType.WEIGHT_AND_HEIGHT
        ActivitySubType2.INVENTORY -> ActivitySubType.INVENTORY
        ActivitySubType2.POOP -> ActivitySubType.POOP
        ActivitySubType2.PEE -> ActivitySubType.PEE
        else -> null
    }
}

/**
 * Unlike the subtype mapper, an unlisted value falls back to REST instead of null, so the result
 * is never null. An unrecognised type is therefore treated the same as a rest activity.
 */
fun ActivityType2.toActivityType() = when (this) {
    ActivityType2.FEED -> ActivityType.FEED
    ActivityType2.HEAL -> ActivityType.HEAL
    ActivityType2.HYGIENE -> ActivityType.HYGIENE
    ActivityType2.OTHER -> ActivityType.OTHER
    ActivityType2.POOP -> ActivityType.POOP
    ActivityType2.POTTY -> ActivityType.POTTY
    ActivityType2.REST -> ActivityType.REST
    else -> ActivityType.REST
}

/**
 * The receiver is only the default for the parameter, so an explicit argument overrides it. A null
 * dose yields a null pair. Otherwise the value is kept and a null unit becomes DoseUnit.$UNKNOWN,
 * so a dose with value x and no unit gives x to $UNKNOWN.
 */
fun ActivitiesQuery.Dose?.toPair(dose: ActivitiesQuery.Dose? = this) =
        dose?.let { dose.value to (dose.unit ?: DoseUnit.`$UNKNOWN`) }

/**
 * Duration, frequency, height, temperature, volume and weight follow the same null and
 * unknown-unit rules, each with its own unit enum.
 */
fun ActivitiesQuery.Duration?.toPair(duration: ActivitiesQuery.Duration? = this) =
        duration?.let { duration.value to (duration.unit ?: DurationUnit.`$UNKNOWN`) }

fun ActivitiesQuery.Frequency?.toPair(frequency: ActivitiesQuery.Frequency? = this) =
        frequency?.let { frequency.value to (frequency.unit ?: FrequencyUnit.`$UNKNOWN`) }

fun ActivitiesQuery.Height?.toPair(height: ActivitiesQuery.Height? = this) =
        height?.let { height.value to (height.unit ?: HeightUnit.`$UNKNOWN`) }

fun ActivitiesQuery.Temperature?.toPair(temperature: ActivitiesQuery.Temperature? = this) =
        temperature?.let { temperature.value to (temperature.unit ?: TemperatureUnit.`$UNKNOWN`) }

fun ActivitiesQuery.Volume?.toPair(volume: ActivitiesQuery.Volume? = this) =
        volume?.let { volume.value to (volume.unit ?: VolumeUnit.`$UNKNOWN`) }

fun ActivitiesQuery.Weight?.toPair(weight: ActivitiesQuery.Weight? = this) =
        weight?.let { weight.value to (weight.unit ?: WeightUnit.`$UNKNOWN`) }

/**
 * Inventory is the one measurement whose unit is converted to a local type. A missing unit, or a
 * conversion result of null, defaults to DIAPERS instead of an unknown marker.
 */
fun ActivitiesQuery.Inventory?.toPair(inventory: ActivitiesQuery.Inventory? = this) =
        inventory?.let { inventory.value to (inventory.unit?.let { unit -> unit.toActivityInfoInventory() }
                ?: ActivityInfoInventory.DIAPERS) }

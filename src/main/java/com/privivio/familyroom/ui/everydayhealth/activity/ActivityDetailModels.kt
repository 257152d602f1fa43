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

fun toActivityInfo(activityInfo: ActivitiesQuery.ActivityInfo?) = ActivityInfoDetailed(activityInfo)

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

private fun toPair(dose: ActivitiesQuery.Dose?) =
        dose?.let { dose.value to (dose.unit ?: DoseUnit.`$UNKNOWN`) }

private fun toPair(duration: ActivitiesQuery.Duration?) =
        duration?.let { duration.value to (duration.unit ?: DurationUnit.`$UNKNOWN`) }

private fun toPair(frequency: ActivitiesQuery.Frequency?) =
        frequency?.let { frequency.value to (frequency.unit ?: FrequencyUnit.`$UNKNOWN`) }

private fun toPair(height: ActivitiesQuery.Height?) =
        height?.let { height.value to (height.unit ?: HeightUnit.`$UNKNOWN`) }

private fun toPair(temperature: ActivitiesQuery.Temperature?) =
        temperature?.let { temperature.value to (temperature.unit ?: TemperatureUnit.`$UNKNOWN`) }

fun toPair(volume: ActivitiesQuery.Volume?) =
        volume?.let { volume.value to (volume.unit ?: VolumeUnit.`$UNKNOWN`) }

private fun toPair(weight: ActivitiesQuery.Weight?) =
        weight?.let { weight.value to (weight.unit ?: WeightUnit.`$UNKNOWN`) }

private fun toPair(inventory: ActivitiesQuery.Inventory?) =
        inventory?.let { inventory.value to (inventory.unit?.let { unit -> toActivityInfoInventory(unit) }
                ?: ActivityInfoInventory.DIAPERS) }

/*
 * Holds an activity's details in a flat form for the UI, with each measurement as a value/unit
 * pair and each category as a UI enum. The secondary constructor builds it from the raw query
 * record: measurement fields go through toPair and categories through the to… mapping extensions.
 * The dose, duration, frequency, height, temperature, volume and weight conversions call toPair
 * with no safe call, so toPair runs even on a null receiver. The inventory conversion uses a safe
 * call, so its toPair runs only on a non-null value.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import com.privivio.familyroom.ui.everydayhealth.ActivityInfoColor
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoFeedType
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoInventory
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoMedicine
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoSide
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoTexture
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoColor
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoFeedType
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoMedicine
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoSide
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoTexture
import unnamed.ActivitiesQuery.ActivityInfo as ActivityInfo2
import unnamed.DoseUnit
import unnamed.DurationUnit
import unnamed.FrequencyUnit
import unnamed.HeightUnit
import unnamed.TemperatureUnit
import unnamed.VolumeUnit
import unnamed.WeightUnit

/**
 * The eight pair fields (the seven measurements plus inventory) default to null, but the other
 * nine fields must be passed explicitly even when null. As a data class, equality and copy cover
 * all seventeen fields.
 */
data class ActivityInfoDetailed(
    val color: ActivityInfoColor?,
    val dose: Pair<Double, DoseUnit>? = null,
    val doseCount: Int?,
    val duration: Pair<Int, DurationUnit>? = null,
    val feedType: ActivityInfoFeedType?,
    val foodServings: String?,
    val frequency: Pair<Int, FrequencyUnit>? = null,
    val height: Pair<Double, HeightUnit>? = null,
    val medicineType: ActivityInfoMedicine?,
    val name: String?,
    val purpose: String?,
    val side: ActivityInfoSide?,
    val temperature: Pair<Double, TemperatureUnit>? = null,
    val texture: ActivityInfoTexture?,
    val volume: Pair<Double, VolumeUnit>? = null,
    val weight: Pair<Double, WeightUnit>? = null,
    val inventory: Pair<Int, ActivityInfoInventory>? = null
) {
    // Maps the raw activity info into value/unit pairs and UI enums; every field stays null when info is null.
    constructor(info: ActivityInfo2?) : this(
        info?.color?.toActivityInfoColor(),
        info?.dose.toPair(),
        info?.doseCount,
        info?.duration.toPair(),
        info?.feedType?.toActivityInfoFeedType(),
        info?.foodServings,
        info?.frequency.toPair(),
        info?.height.toPair(),
        info?.medicineType?.toActivityInfoMedicine(),
        info?.name,
        info?.purpose,
        info?.side?.toActivityInfoSide(),
        info?.temperature.toPair(),
        info?.texture?.toActivityInfoTexture(),
        info?.volume.toPair(),
        info?.weight.toPair(),
        info?.inventory?.toPair()
    )
}

/*
 * Lists the kinds of input field and the units each kind may offer. Every unit list defaults to
 * empty, so a constant with no arguments has no units at all.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import unnamed.DoseUnit
import unnamed.DurationUnit
import unnamed.FrequencyUnit
import unnamed.HeightUnit
import unnamed.TemperatureUnit
import unnamed.VolumeUnit
import unnamed.WeightUnit

enum class InputType(
    val volumes: List<VolumeUnit> = listOf(),
    val doses: List<DoseUnit> = listOf(),
    val frequencies: List<FrequencyUnit> = listOf(),
    val durations: List<DurationUnit> = listOf(),
    val weights: List<WeightUnit> = listOf(),
    val heights: List<HeightUnit> = listOf(),
    val temperatures: List<TemperatureUnit> = listOf()
) : CreateActivityModels {
    /**
     * The unnamed first argument fills volumes, the first constructor parameter; the other
     * constants name their list explicitly.
     */
    VOLUME(listOf(VolumeUnit.ML, VolumeUnit.OZ)),
    /**
     * SERVINGS, NAME, PURPOSE and INVENTORY pass no arguments, so every unit list on them is
     * empty.
     */
    SERVINGS,
    NAME,
    PURPOSE,
    DOSE(doses = listOf(DoseUnit.ML, DoseUnit.OZ, DoseUnit.MG)),
    FREQUENCY(frequencies = listOf(FrequencyUnit.DAILY, FrequencyUnit.WEEKLY, FrequencyUnit.MONTHLY, FrequencyUnit.YEARLY)),
    DURATION(durations = listOf(DurationUnit.DAYS, DurationUnit.WEEKS, DurationUnit.MONTHS, DurationUnit.YEARS)),
    WEIGHT(weights = listOf(WeightUnit.KG, WeightUnit.LBS)),
    HEIGHT(heights = listOf(HeightUnit.CM, HeightUnit.IN)),
    TEMPERATURE(temperatures = listOf(TemperatureUnit.C, TemperatureUnit.F)),
    INVENTORY

}

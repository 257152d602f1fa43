/*
 * Carries the values entered for one input field, tagged by its InputType. The number-and-unit
 * fields are pairs whose number may be null while a unit is still set, so a unit can be chosen
 * before any amount is typed. Every field except inputType defaults to null.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import unnamed.DoseUnit
import unnamed.DurationUnit
import unnamed.FrequencyUnit
import unnamed.HeightUnit
import unnamed.TemperatureUnit
import unnamed.VolumeUnit
import unnamed.WeightUnit

/**
 * name, purpose, dose, frequency and duration are var and can be changed after construction; the
 * other fields are fixed once built.
 */
data class Input(
    val inputType: InputType,
    val volume: Pair<Double?, VolumeUnit>? = null,
    val serving: String? = null,
    var name: String? = null,
    var purpose: String? = null,
    var dose: Pair<Double?, DoseUnit>? = null,
    var frequency: Pair<Int?, FrequencyUnit>? = null,
    var duration: Pair<Int?, DurationUnit>? = null,
    val weight: Pair<Double?, WeightUnit>? = null,
    val height: Pair<Double?, HeightUnit>? = null,
    val temperature: Pair<Double?, TemperatureUnit>? = null,
    val quantity: Int? = null
) : CreateActivityModels

/*
 * Holds one-line checks on evaluation types and score types, a check for remarks on learning
 * objective items, and a mapping from an evaluation period to a string resource id.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import com.privivio.familyroom.beta.R
import unnamed.Schedule as EvaluationPeriod
import unnamed.EvaluationScoreType
import unnamed.EvaluationType

fun EvaluationType.isAverage(): Boolean = this == EvaluationType.QUANTITATIVE_AVERAGE

fun EvaluationType.isWeightage(): Boolean = this == EvaluationType.QUANTITATIVE_WEIGHTAGE

fun EvaluationType.isObservation(): Boolean = this == EvaluationType.QUALITATIVE_OBSERVATION

/**
 * True for either range score type, weightage or average; isAbsolute is the matching check for the
 * two absolute types.
 */
fun EvaluationScoreType.isRange(): Boolean = this == EvaluationScoreType.WEIGHTAGE_RANGE || this == EvaluationScoreType.AVERAGE_RANGE

fun EvaluationType.isAverageOrWeightage(): Boolean = isWeightage() || isAverage()

fun EvaluationScoreType.isAverageRange(): Boolean = this == EvaluationScoreType.AVERAGE_RANGE

fun EvaluationScoreType.isWeightageRange(): Boolean = this == EvaluationScoreType.WEIGHTAGE_RANGE

fun EvaluationScoreType.isWeightageAbsolute(): Boolean = this == EvaluationScoreType.WEIGHTAGE_ABSOLUTE

fun EvaluationScoreType.isAverageAbsolute(): Boolean = this == EvaluationScoreType.AVERAGE_ABSOLUTE

fun EvaluationScoreType.isAbsolute(): Boolean = this == EvaluationScoreType.WEIGHTAGE_ABSOLUTE || this == EvaluationScoreType.AVERAGE_ABSOLUTE

/**
 * True when remarks is not empty; an empty value counts as having no remark.
 */
val LearningObjectiveItem.isRemarkExist: Boolean get() = (this.remarks.isNotEmpty())

/**
 * Daily, weekly and monthly each map to their own string, and any other period value maps to
 * R.string.unknown.
 */
fun EvaluationPeriod.toPeriodStringRes(): Int = when (this) {
  EvaluationPeriod.DAILY -> R.string.daily
  EvaluationPeriod.WEEKLY -> R.string.weekly
  EvaluationPeriod.MONTHLY -> R.string.monthly
  else -> R.string.unknown
}

const val DAILY = "daily"
const val WEEKLY = "weekly"
const val MONTHLY = "monthly"

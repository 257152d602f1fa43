/*
 * Holds a nullable list of Option pairs as a LearningEvaluationOption.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

data class OptionRegular(
    val options: List<Option>?
) : LearningEvaluationOption

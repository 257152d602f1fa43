/*
 * Holds a nullable Option list, like OptionRegular, but as a separate LearningEvaluationOption
 * type.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

data class OptionStar(
    val options: List<Option>?
) : LearningEvaluationOption

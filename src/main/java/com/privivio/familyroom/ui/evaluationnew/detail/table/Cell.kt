/*
 * A single table cell keyed by column and row ids, with flags for the total and observation cases.
 */
package com.privivio.familyroom.ui.evaluationnew.detail.table

import android.graphics.Color

import unnamed.EvaluationScoreType as LearningEvaluationOptionType

data class Cell(
    val columnId: Int?,
    val rowId: Int?,
    val text: String?,
    val learningEvaluationOptionType: LearningEvaluationOptionType?,
    var isLowestLevel: Boolean,
    val isTotalSection: Boolean = false,
    val isTotalColumn: Boolean = false,
    var isObservation: Boolean = false
) {
    /**
     * Starts white and can be changed; as a body property it is left out of equals, hashCode and
     * copy.
     */
    var backgroundColor = Color.WHITE
}

/*
 * Holds one learning area's title, remarks, score names and option-checklist flag as an
 * EvaluationModel item.
 */
package com.privivio.familyroom.ui.evaluation

import unnamed.EvaluationQuery

data class LearningArea(
    val title: String,
    val remarks: String,
    val scoreNames: List<EvaluationQuery.ScoreName>?,
    val isOptionCheckList: Boolean
) : EvaluationModel

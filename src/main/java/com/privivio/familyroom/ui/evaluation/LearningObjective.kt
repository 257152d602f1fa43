/*
 * Wraps a queried learning objective with its score names and option-checklist flag.
 */
package com.privivio.familyroom.ui.evaluation

import unnamed.EvaluationQuery

data class LearningObjective(
        val isOptionCheckList: Boolean,
        val scoreNames: List<EvaluationQuery.ScoreName>?,
        val learningObjective: EvaluationQuery.LearningObjective?
) : EvaluationModel

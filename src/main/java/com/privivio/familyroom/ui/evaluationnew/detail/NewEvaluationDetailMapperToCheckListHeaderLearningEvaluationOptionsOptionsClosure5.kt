/*
 * Filter predicate that drops the option keyed "applyWeightageSection" and returns true for every
 * other option key.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import unnamed.EvaluationDetailQuery

object NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure5 : (EvaluationDetailQuery.Option) -> Boolean {
    override fun invoke(option: EvaluationDetailQuery.Option): Boolean {
        return option.key != "applyWeightageSection"
    }


}

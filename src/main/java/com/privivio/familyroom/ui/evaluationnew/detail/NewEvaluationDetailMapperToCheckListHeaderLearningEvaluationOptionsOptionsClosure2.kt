/*
 * Filter predicate that keeps every option and rejects only the option whose key equals
 * "applyWeightageLayers".
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import unnamed.EvaluationDetailQuery

object NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure2 : (EvaluationDetailQuery.Option) -> Boolean {
    override fun invoke(option: EvaluationDetailQuery.Option): Boolean {
        return option.key != "applyWeightageLayers"

    }

}

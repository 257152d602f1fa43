/*
 * Predicate that is false only for the "numberGradeRanges" option, so filtering a list with it
 * removes that option.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import unnamed.EvaluationDetailQuery

object NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure3 : (EvaluationDetailQuery.Option) -> Boolean {
    override fun invoke(option: EvaluationDetailQuery.Option): Boolean {
        return option.key != "numberGradeRanges"
    }


}

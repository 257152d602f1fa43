/*
 * Comparator that sorts survey questions in ascending order of their order field.
 */
package com.privivio.familyroom.ui.inbox.surveys

import unnamed.SurveyInfoQuery

class SurveyDetailViewModelLoadSurveyInfoInvokeSuspendInlinedSortedByClosure1x1<out T> : Comparator<SurveyInfoQuery.SurveyQuestion> {
    override fun compare(o1: SurveyInfoQuery.SurveyQuestion, o2: SurveyInfoQuery.SurveyQuestion): Int {
        // compareValues places a null order before any non-null one.
        return compareValues(o1.order, o2.order)
    }
}

/*
 * Function object that creates a new, empty MutableLiveData for a Resource carrying submit-survey
 * mutation data each time it is invoked.
 */
package com.privivio.familyroom.ui.inbox.surveys

import androidx.lifecycle.MutableLiveData
import unnamed.Resource
import unnamed.SubmitSurveyMutation

internal object SurveyDetailViewModelSubmitSurveyLiveDataClosure2 :
    () -> MutableLiveData<Resource<SubmitSurveyMutation.Data>> {
    override operator fun invoke(): MutableLiveData<Resource<SubmitSurveyMutation.Data>> = MutableLiveData()
}

/*
 * Function object that creates a new, empty MutableLiveData for a Resource holding a list of
 * survey detail models.
 */
package com.privivio.familyroom.ui.inbox.surveys

import androidx.lifecycle.MutableLiveData
import unnamed.Resource

internal object SurveyDetailViewModelSurveyInfoLiveDataClosure2 : () -> MutableLiveData<Resource<List<SurveyDetailModel>>> {
    override operator fun invoke(): MutableLiveData<Resource<List<SurveyDetailModel>>> = MutableLiveData()
}

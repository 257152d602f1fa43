package com.privivio.familyroom.ui.inbox.surveys

import androidx.lifecycle.MutableLiveData
import unnamed.DetailItem
import unnamed.Resource

internal object SurveyDetailViewModelFourUsersQueryLiveDataClosure2 :
    () -> MutableLiveData<Resource<List<DetailItem<*>>>> {
    override operator fun invoke(): MutableLiveData<Resource<List<DetailItem<*>>>> = MutableLiveData()
}

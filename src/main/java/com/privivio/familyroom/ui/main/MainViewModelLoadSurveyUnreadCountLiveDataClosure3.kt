package com.privivio.familyroom.ui.main

import timber.log.Timber
import unnamed.QueryResponse
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SurveyUnreadCountQuery
import unnamed.SurveyUnreadState

object MainViewModelLoadSurveyUnreadCountLiveDataClosure3 : Function1<QueryResponse<SurveyUnreadCountQuery.Data>, Unit> {

    override fun invoke(response: QueryResponse<SurveyUnreadCountQuery.Data>) {
        Timber.d("unread onNext() ${response.data}")

        if (response.hasErrors()) {
            SurveyUnreadState.liveData().update(Resource(ResourceStatus.ERROR, null, response.errors.toString()))
        } else {
            SurveyUnreadState.liveData().update(Resource(ResourceStatus.SUCCESS, response.data, null))
        }
    }
}

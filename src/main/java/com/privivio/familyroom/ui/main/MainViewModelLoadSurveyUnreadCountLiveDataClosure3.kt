package com.privivio.familyroom.ui.main

import timber.log.Timber
import com.apollographql.apollo.api.Response
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SurveyUnreadCountQuery
import unnamed.SurveyUnreadState

object MainViewModelLoadSurveyUnreadCountLiveDataClosure3 : Function1<Response<SurveyUnreadCountQuery.Data>, Unit> {

    override fun invoke(response: Response<SurveyUnreadCountQuery.Data>) {
        Timber.d("unread onNext() ${response.data}")

        if (response.hasErrors()) {
            SurveyUnreadState.liveData().setValue(Resource(ResourceStatus.ERROR, null, response.errors.toString()))
        } else {
            SurveyUnreadState.liveData().setValue(Resource(ResourceStatus.SUCCESS, response.data, null))
        }
    }
}

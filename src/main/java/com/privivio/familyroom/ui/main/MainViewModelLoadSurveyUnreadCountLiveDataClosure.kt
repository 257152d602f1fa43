package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelLoadSurveyUnreadCountLiveDataClosure : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "unread onError()")
    }
}

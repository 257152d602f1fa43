package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelLoadSurveyUnreadCountLiveDataClosure2 : Function0<Unit> {
    override fun invoke() {
        Timber.d("unread onComplete() called")
    }
}

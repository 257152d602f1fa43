package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelClosure3 : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        Timber.e("notificationSubscription.communication onError = ${t.localizedMessage}")
    }
}

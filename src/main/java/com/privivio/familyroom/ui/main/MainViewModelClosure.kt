package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelClosure : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        Timber.e("notificationSubscription.badge onError = ${t.localizedMessage}")
    }
}

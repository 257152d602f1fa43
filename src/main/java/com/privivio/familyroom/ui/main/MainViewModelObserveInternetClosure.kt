package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelObserveInternetClosure : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable.localizedMessage)
    }
}

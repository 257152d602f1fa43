package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelSendLanguagePreferenceClosure : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e(t, "ChangeLanguagePreferenceMutation onError()")
    }
}

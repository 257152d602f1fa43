package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelSendLanguagePreferenceClosure2 : () -> Unit {
    override fun invoke() {
        Timber.d("ChangeLanguagePreferenceMutation onComplete() called")
    }
}

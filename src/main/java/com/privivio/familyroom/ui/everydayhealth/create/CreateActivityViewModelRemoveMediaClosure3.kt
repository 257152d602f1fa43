package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.s60
import unnamed.DeleteMediasMutation

object CreateActivityViewModelRemoveMediaClosure3 : (s60<DeleteMediasMutation.Data>) -> Unit {
    override fun invoke(response: s60<DeleteMediasMutation.Data>) {
        Timber.d("DeleteMediasMutation onNext() called with: response = [$response]")

        response.b?.deleted?.let {
        }
    }
}

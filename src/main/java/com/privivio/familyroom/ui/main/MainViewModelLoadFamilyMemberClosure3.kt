package com.privivio.familyroom.ui.main

import timber.log.Timber

object MainViewModelLoadFamilyMemberClosure3 : Function0<Unit> {
    override fun invoke() {
        Timber.d("FamilyMemberQuery onComplete() called")
    }
}

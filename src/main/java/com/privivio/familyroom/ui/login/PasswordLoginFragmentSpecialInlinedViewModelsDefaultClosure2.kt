package com.privivio.familyroom.ui.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store of the owner produced by ownerProducer.
class PasswordLoginFragmentSpecialInlinedViewModelsDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on each invoke, so the store is looked up lazily.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

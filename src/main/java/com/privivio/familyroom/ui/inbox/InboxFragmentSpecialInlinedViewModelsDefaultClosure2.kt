/*
 * Resolves the store lazily: each call invokes ownerProducer again and returns that owner's
 * ViewModelStore, so the owner is chosen then.
 */
package com.privivio.familyroom.ui.inbox

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InboxFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}

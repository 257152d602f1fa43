/*
 * Resolves a ViewModelStore by calling the given owner producer and reading that owner's store.
 */
package com.privivio.familyroom.ui.checkinandout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CheckInAndOutFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Each invoke runs the producer again; nothing is cached here.
        return ownerProducer().viewModelStore
    }
}

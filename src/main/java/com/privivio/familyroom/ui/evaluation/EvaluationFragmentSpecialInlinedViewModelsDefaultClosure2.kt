/*
 * Calls the owner producer anew on each invoke and returns that owner's ViewModelStore, so the
 * owner is resolved late rather than at construction.
 */
package com.privivio.familyroom.ui.evaluation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EvaluationFragmentSpecialInlinedViewModelsDefaultClosure2(@JvmField val `$ownerProducer`: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return `$ownerProducer`.invoke().getViewModelStore()
  }
}

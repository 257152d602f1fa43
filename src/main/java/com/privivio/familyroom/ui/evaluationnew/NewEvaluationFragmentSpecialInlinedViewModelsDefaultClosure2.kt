package com.privivio.familyroom.ui.evaluationnew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the produced owner.
class NewEvaluationFragmentSpecialInlinedViewModelsDefaultClosure2(
  val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
  /**
   * Calls the producer each time, so the current owner's store is returned.
   */
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

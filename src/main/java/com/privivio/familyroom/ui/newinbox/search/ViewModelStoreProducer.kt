/*
 * Resolves a view model store lazily by invoking an owner producer and reading that owner's store.
 */
package com.privivio.familyroom.ui.newinbox.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: Function0<*>): Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    // The cast throws if the producer returns anything that is not a ViewModelStoreOwner.
    val viewModelStore=(ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    return viewModelStore
  }
}

/*
 * Returns the hosting activity's view model store, so view models resolved through it are scoped
 * to the activity rather than the fragment.
 */
package com.privivio.familyroom.ui.newinbox.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}

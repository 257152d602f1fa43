/*
 * Returns the host activity's ViewModelStore when invoked, and throws when the fragment is not
 * attached.
 */
package com.privivio.familyroom.ui.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MoreFragmentSpecialInlinedActivityViewModelsDefaultClosure3(val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

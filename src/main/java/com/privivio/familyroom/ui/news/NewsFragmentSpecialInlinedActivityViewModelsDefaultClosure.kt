/*
 * Supplies the hosting activity's ViewModelStore, so view models come from activity scope, not
 * fragment scope.
 */
package com.privivio.familyroom.ui.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewsFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}

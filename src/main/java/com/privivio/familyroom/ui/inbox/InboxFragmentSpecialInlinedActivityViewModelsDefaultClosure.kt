/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models fetched through it
 * live at activity scope.
 */
package com.privivio.familyroom.ui.inbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class InboxFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

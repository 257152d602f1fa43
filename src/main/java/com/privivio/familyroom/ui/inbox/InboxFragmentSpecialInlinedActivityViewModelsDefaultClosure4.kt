/*
 * Gives the default factory of the fragment's host activity, read fresh on every call; an
 * unattached fragment makes requireActivity throw.
 */
package com.privivio.familyroom.ui.inbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class InboxFragmentSpecialInlinedActivityViewModelsDefaultClosure4(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

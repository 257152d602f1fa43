/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, and throws when the
 * fragment has no attached activity.
 */
package com.privivio.familyroom.ui.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MoreFragmentSpecialInlinedActivityViewModelsDefaultClosure4(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

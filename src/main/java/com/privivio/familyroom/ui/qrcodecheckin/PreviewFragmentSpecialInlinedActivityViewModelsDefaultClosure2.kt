/*
 * Returns the hosting activity's default view model factory, used with the activity's store to
 * create view models scoped to that activity.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

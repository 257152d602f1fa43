/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared
 * with that activity.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

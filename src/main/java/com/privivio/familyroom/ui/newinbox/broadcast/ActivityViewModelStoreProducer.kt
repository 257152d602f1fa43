package com.privivio.familyroom.ui.newinbox.broadcast

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<unnamed.ViewModelStore> {
    override fun invoke(): unnamed.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

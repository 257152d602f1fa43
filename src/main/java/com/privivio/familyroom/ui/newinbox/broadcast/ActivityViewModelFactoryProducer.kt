package com.privivio.familyroom.ui.newinbox.broadcast

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<unnamed.ViewModelProvider.Factory> {
    override fun invoke(): unnamed.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

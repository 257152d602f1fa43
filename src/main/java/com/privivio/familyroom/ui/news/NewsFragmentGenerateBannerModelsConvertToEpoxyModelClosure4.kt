package com.privivio.familyroom.ui.news

import androidx.navigation.fragment.findNavController

import com.privivio.familyroom.beta.R

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure4(
    private val fragment: NewsFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Opens the events screen by way of the more screen.
        fragment.findNavController().navigate(R.id.moreFragment)
        // Events is pushed after more, so going back from events returns to more.
        fragment.findNavController().navigate(R.id.eventsFragment)
    }
}

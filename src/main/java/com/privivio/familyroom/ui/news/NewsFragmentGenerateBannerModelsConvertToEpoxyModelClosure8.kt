/*
 * Banner click action that opens the activity detail screen for the event's activity, then
 * navigates to everyday health by way of more.
 */
package com.privivio.familyroom.ui.news

import androidx.navigation.fragment.findNavController

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailActivity

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure8(
    private val fragment: NewsFragment,
    private val eventSnapshot: EventSnapshot?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A null activityId sends an empty list rather than a list holding null.
        fragment.context?.let { context ->
            fragment.startActivity(
                ActivityDetailActivity.getIntent(
                    context,
                    eventSnapshot?.activityId?.let { listOf(it) } ?: emptyList()
                )
            )
        }

        // More comes first so everyday health is entered from it; both navigations run even
        // without a context.
        fragment.findNavController().navigate(R.id.moreFragment)
        fragment.findNavController().navigate(R.id.everydayHealthFragment)
    }
}

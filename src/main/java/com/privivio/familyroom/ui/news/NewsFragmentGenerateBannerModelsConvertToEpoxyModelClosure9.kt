/*
 * Banner click action that opens the story details destination with a bundle built from the event,
 * the given user and the event date.
 */
package com.privivio.familyroom.ui.news

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.EventSnapshot

import java.util.Date

import kotlin.jvm.internal.Lambda

import unnamed.DateFormatUtils
import unnamed.FourUsersQuery

class NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure9(
    private val eventSnapshot: EventSnapshot?,
    private val user: FourUsersQuery.Item?,
    private val eventDate: Date?,
    private val fragment: NewsFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(
            R.id.storyDetailsFragment,
            Bundle().apply {
                // storyId is turned into an Int with toInt(); -1 goes in when the snapshot or
                // storyId is null.
                putInt("story_detail_id", eventSnapshot?.storyId?.toInt() ?: -1)
                putString("user_name", eventSnapshot?.publisherName)
                putString("user_profile_image", user?.profileImage)
                putString(
                    "story_detail_published_at",
                    eventDate?.let {
                        // Only runs for a non-null date, else the entry is null; requireContext
                        // throws if the fragment is detached.
                        DateFormatUtils.formatDate(it, fragment.requireContext())
                    }
                )
            }
        )
    }
}

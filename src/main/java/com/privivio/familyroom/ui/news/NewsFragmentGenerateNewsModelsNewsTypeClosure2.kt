/*
 * News item click action that opens the activity detail screen for the event's activity.
 */
package com.privivio.familyroom.ui.news

import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailActivity

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateNewsModelsNewsTypeClosure2(
    private val fragment: NewsFragment,
    private val eventSnapshot: EventSnapshot?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Skipped when detached; a null snapshot or activityId yields an empty list, otherwise a
        // one-element list.
        fragment.context?.let { context ->
            fragment.startActivity(
                ActivityDetailActivity.getIntent(
                    context,
                    eventSnapshot?.activityId?.let { listOf(it) } ?: emptyList()
                )
            )
        }
    }
}

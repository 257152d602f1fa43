/*
 * News item click action that opens the new evaluation screen for the event's target.
 */
package com.privivio.familyroom.ui.news

import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationActivity

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateNewsModelsNewsTypeClosure3(
    private val fragment: NewsFragment,
    private val eventSnapshot: EventSnapshot?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Needs an attached fragment; passes referenceObj.value, or additionalData.targetId when
        // that is null, or null when both are.
        fragment.context?.let { context ->
            fragment.startActivity(
                NewEvaluationActivity.getIntent(
                    context,
                    eventSnapshot?.referenceObj?.value
                        ?: eventSnapshot?.additionalData?.targetId
                )
            )
        }
    }
}

/*
 * Banner click action that moves the news screen's navigation to the check-in-and-out destination
 * for the event's attendance record.
 */
package com.privivio.familyroom.ui.news

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.EventSnapshot

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure5(
    private val fragment: NewsFragment,
    private val eventSnapshot: EventSnapshot?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The "target_id" entry is null when the snapshot, its msgParams or the id is null.
        fragment.findNavController().navigate(
            R.id.checkInAndOutFragment,
            bundleOf(
                "target_id"
                        to eventSnapshot?.msgParams?.attendanceRecordId
            )
        )
    }
}

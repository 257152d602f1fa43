/*
 * News item click action that launches the portfolio album activity for the event's album and
 * file, with the currently selected students and the raw family member value from app preferences.
 */
package com.privivio.familyroom.ui.news

import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumActivity

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateNewsModelsNewsTypeClosure(
    private val fragment: NewsFragment,
    private val eventSnapshot: EventSnapshot?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Nothing launches while the fragment is detached; the student list value may be null.
        fragment.context?.let { context ->
            fragment.startActivity(
                PortfolioAlbumActivity.getIntent(
                    context,
                    eventSnapshot?.albumId,
                    eventSnapshot?.albumName,
                    eventSnapshot?.fileId,
                    fragment.mainViewModel.selectedStudentListLiveData.value,
                    fragment.appPreferences.familyMemberRaw()
                )
            )
        }
    }
}

/*
 * Item-click handler for the feed-type list: it takes the clicked position, reads that entry from
 * the adapter's items and passes it to the activity as the chosen feed type.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoFeedType
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoFeedTypeAdapter

class CreateActivityAdapterActivityTypeItemViewConfigureClosure10(
  private val activityInfoFeedTypeAdapter: ActivityInfoFeedTypeAdapter,
  private val activity: CreateActivityActivity,
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    activity.selectActivityInfoFeedType(
      activityInfoFeedTypeAdapter.items[position] as ActivityInfoFeedType
    )
  }
}

/*
 * Item-click handler for the side list: it takes the clicked position, reads that entry from the
 * adapter's items and passes it to the activity as the chosen side.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoSide
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoSideAdapter

class CreateActivityAdapterActivityTypeItemViewConfigureClosure12(
  private val activityInfoSideAdapter: ActivityInfoSideAdapter,
  private val activity: CreateActivityActivity
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    activity.selectActivityInfoSide(
      activityInfoSideAdapter.items[position] as ActivityInfoSide
    )
  }
}

/*
 * Item-click handler for the color list: it takes the clicked position, reads that entry from the
 * adapter's items and passes it to the activity as the chosen color.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoColor
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoColorAdapter

class CreateActivityAdapterActivityTypeItemViewConfigureClosure8(
  private val activityInfoColorAdapter: ActivityInfoColorAdapter,
  private val activity: CreateActivityActivity
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    activity.selectActivityInfoColor(
      activityInfoColorAdapter.items[position] as ActivityInfoColor
    )
  }
}

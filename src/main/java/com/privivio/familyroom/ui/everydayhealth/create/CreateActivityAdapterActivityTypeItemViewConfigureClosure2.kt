/*
 * Item-click handler for the sub-type list: it takes the clicked position, reads that entry from
 * the adapter's items and passes it to the activity as the chosen sub-type.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivitySubTypeAdapter

class CreateActivityAdapterActivityTypeItemViewConfigureClosure2(
  private val activitySubTypeAdapter: ActivitySubTypeAdapter,
  private val activity: CreateActivityActivity
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    activity.selectActivitySubType(
      activitySubTypeAdapter.items[position] as ActivitySubType
    )
  }
}

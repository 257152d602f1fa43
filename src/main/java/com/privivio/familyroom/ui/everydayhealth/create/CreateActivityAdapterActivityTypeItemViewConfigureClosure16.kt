/*
 * Item-click handler for the inventory list: it takes the clicked position, reads that entry from
 * the adapter's items and passes it to the activity as the chosen inventory entry.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoInventory
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoInventoryAdapter

class CreateActivityAdapterActivityTypeItemViewConfigureClosure16(
  private val activityInfoInventoryAdapter: ActivityInfoInventoryAdapter,
  private val activity: CreateActivityActivity
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    activity.selectActivityInfoInventory(
      activityInfoInventoryAdapter.items[position] as ActivityInfoInventory
    )
  }
}

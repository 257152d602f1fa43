/*
 * Item-click handler for the medicine list: it takes the clicked position, reads that entry from
 * the adapter's items and passes it to the activity as the chosen medicine.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoMedicine
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoMedicineAdapter

class CreateActivityAdapterActivityTypeItemViewConfigureClosure14(
  private val activityInfoMedicineAdapter: ActivityInfoMedicineAdapter,
  private val activity: CreateActivityActivity
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    activity.selectActivityInfoMedicine(
      activityInfoMedicineAdapter.items[position] as ActivityInfoMedicine
    )
  }
}

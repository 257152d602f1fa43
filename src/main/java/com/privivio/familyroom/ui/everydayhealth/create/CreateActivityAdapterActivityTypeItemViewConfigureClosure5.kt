/*
 * Item-click handler for the texture list: it takes the clicked position, reads that entry from
 * the adapter's items and passes it to the activity as the chosen texture.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.view.View
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoTexture
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoTextureAdapter

class CreateActivityAdapterActivityTypeItemViewConfigureClosure5(
  private val activityInfoTextureAdapter: ActivityInfoTextureAdapter,
  private val activity: CreateActivityActivity
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    activity.selectActivityInfoTexture(
      activityInfoTextureAdapter.items[position] as ActivityInfoTexture
    )
  }
}

/*
 * Builds a fresh ActivityInfoInventoryAdapter from the captured Context on every invoke, so
 * callers can create the adapter lazily and never share one instance between calls.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoInventoryAdapter

class CreateActivityAdapterActivityTypeItemViewActivityInfoInventoryAdapterClosure2(
  private val context: Context
) : () -> ActivityInfoInventoryAdapter {
  override fun invoke() = ActivityInfoInventoryAdapter(context)
}

/*
 * Builds a fresh ActivityInfoMedicineAdapter from the captured Context on every invoke, so callers
 * can create the adapter lazily and never share one instance between calls.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivityInfoMedicineAdapter

class CreateActivityAdapterActivityTypeItemViewActivityInfoMedicineAdapterClosure2(private val context: Context) : () -> ActivityInfoMedicineAdapter {
  override fun invoke() = ActivityInfoMedicineAdapter(context)
}

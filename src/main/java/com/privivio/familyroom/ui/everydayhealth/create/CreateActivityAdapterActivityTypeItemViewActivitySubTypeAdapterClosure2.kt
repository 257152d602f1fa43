/*
 * Builds a fresh ActivitySubTypeAdapter from the captured Context on every invoke, so callers can
 * create the adapter lazily and never share one instance between calls.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ActivityTypeItemView.ActivitySubTypeAdapter

class CreateActivityAdapterActivityTypeItemViewActivitySubTypeAdapterClosure2(private val context: Context) : () -> ActivitySubTypeAdapter {
  override fun invoke() = ActivitySubTypeAdapter(context)
}

/*
 * Builds a new activity type adapter on the given context every time it is invoked, so callers can
 * create one on demand.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.SelectActivityItemView.ActivityTypeAdapter

class CreateActivityAdapterSelectActivityItemViewAdapterClosure2(private val context: Context) : () -> ActivityTypeAdapter {
  override fun invoke() = ActivityTypeAdapter(context)
}

/*
 * Builds a fresh ClassroomAdapter from the captured Context on every invoke, so every call returns
 * a separate adapter instance.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ClassroomItemView.ClassroomAdapter

class CreateActivityAdapterClassroomItemViewAdapterClosure2(private val context: Context) : () -> ClassroomAdapter {
  override fun invoke() = ClassroomAdapter(context)
}

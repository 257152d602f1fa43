/*
 * Builds a new thumbnail adapter on the given context every time it is invoked, so callers can
 * create adapters on demand.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.MediaInputItemView.MediaThumbnailAdapter

class CreateActivityAdapterMediaInputItemViewAdapterClosure2(private val context: Context) : () -> MediaThumbnailAdapter {
  override fun invoke() = MediaThumbnailAdapter(context)
}

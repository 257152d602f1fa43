/*
 * Function object that builds a new MediaThumbnailAdapter from the context and the given adapter's
 * listener at each call.
 */
package com.privivio.familyroom.ui.everydayhealth

import android.content.Context

class EverydayHealthAdapterGroupedActivityItemViewMediaThumbnailAdapterClosure2(
    private val context: Context,
    private val adapter: EverydayHealthAdapter,
) : () -> MediaThumbnailAdapter {
    override fun invoke() = MediaThumbnailAdapter(context, adapter.listener)
}

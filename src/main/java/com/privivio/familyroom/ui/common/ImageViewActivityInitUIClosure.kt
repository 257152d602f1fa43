/*
 * Glide request listener that logs the arguments of both failed and successful image loads. Each
 * callback returns false, so Glide goes on with its default handling: on failure it shows any
 * error placeholder, and on success it sets the drawable on the target.
 */
package com.privivio.familyroom.ui.common

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

class ImageViewActivityInitUIClosure : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean,
    ): Boolean {
        Timber.d("onLoadFailed() called with: e = [$e], model = [$model], target = [$target], isFirstResource = [$isFirstResource]")
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        Timber.d("onResourceReady() called with: resource = [$resource], model = [$model], target = [$target], dataSource = [$dataSource], isFirstResource = [$isFirstResource]")
        return false
    }
}

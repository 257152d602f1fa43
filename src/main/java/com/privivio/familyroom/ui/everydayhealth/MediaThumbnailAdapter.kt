/*
 * Shows activity media as tappable thumbnails and passes taps to a click listener. The adapter
 * creates an ItemView for each row, binds it with the medium at that position, and clears the
 * thumbnail image when the row is recycled. Each bound view loads its thumbnail and, on tap, picks
 * a listener call by media type: photos get a filename with an extension taken from the URL,
 * videos get the video URL, and other types do nothing.
 */
package com.privivio.familyroom.ui.everydayhealth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R

import timber.log.Timber

import unnamed.ActivitiesQuery
import unnamed.AppUtils
import unnamed.ItemAdapter
import unnamed.ItemViewHolder
import unnamed.MediaType2
import unnamed.mediaType
import unnamed.thumbnailUrl
import unnamed.videoUrl
import unnamed.fileName
import unnamed.clear

class MediaThumbnailAdapter(
    val context: Context,
    val listener: EverydayHealthAdapter.OnItemClickListener
) : ItemAdapter<ActivitiesQuery.ActivityMedium>() {

    override fun onBindItemView(view: View, position: Int) {
        if (view is ItemView) {
            view.bind(items[position], listener)
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return ItemView(context)
    }

    /**
     * When a row is recycled, its thumbnail ImageView is passed to AppUtils.clear; the safe call
     * skips views that lack that id.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)
        Timber.d("MediaThumbnailAdapter onViewRecycled")
        with(holder) {
            itemView.findViewById<ImageView>(R.id.imageViewMediaThumbnail)?.run {
                AppUtils.clear(this)
            }
        }
    }

    class ItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_media_image_view, this, true)

            // RecyclerView.LayoutParams are set here so each item is as wide as its content and as
            // tall as the list.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        fun bind(activityMedium: ActivitiesQuery.ActivityMedium, listener: EverydayHealthAdapter.OnItemClickListener?) {
            Timber.d(activityMedium.toString())

            val imageViewMediaThumbnail = findViewById<ImageView>(R.id.imageViewMediaThumbnail)

            // The thumbnail URL is used first, with the full media URL as the fallback.
            AppUtils.loadImage(
                view = imageViewMediaThumbnail,
                url = activityMedium.thumbnailUrl ?: activityMedium.url
            )

            // The listener may be null, so each call is made with a safe call.
            setOnClickListener {
                when (activityMedium.mediaType) {
                    MediaType2.PHOTO -> {
                        val filename = activityMedium.fileName

                        val url = activityMedium.url ?: activityMedium.thumbnailUrl ?: ""
                        // The extension runs from the last dot to the end of the URL, so
                        // "media/photo.jpg" gives ".jpg" and a fileName of "photo" becomes
                        // "photo.jpg".
                        val ext = if (url.contains(".")) url.substring(url.lastIndexOf('.'), url.length) else null

                        listener?.imageView(
                            thumbnailUrl = activityMedium.thumbnailUrl ?: "",
                            url = activityMedium.url,
                            filename = filename + ext
                        )
                    }
                    // For a video, the media URL is sent as the thumbnail, and the video URL falls
                    // back to the media URL.
                    MediaType2.VIDEO -> {
                        listener?.videoView(
                            url = activityMedium.videoUrl ?: activityMedium.url,
                            thumbnailUrl = activityMedium.url
                        )
                    }
                    else -> {
                        // Ignore
                    }
                }
            }
        }
    }
}

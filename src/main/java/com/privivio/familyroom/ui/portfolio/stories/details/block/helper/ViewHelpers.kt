package com.privivio.familyroom.ui.portfolio.stories.details.block.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.privivio.familyroom.beta.R

/** Inflates [layoutRes] with this group as parent, without attaching it. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/** Loads a story image from [url] (a grey placeholder while it loads or when it fails). */
fun ImageView.loadImage(url: String?) {
    visibility = View.VISIBLE
    Glide.with(this).load(url).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(this)
}

/** Loads the thumbnail of a story video: [url] is the thumbnail image, else the video's first frame. */
fun ImageView.loadVideoThumbnail(url: String?, fileName: String? = null) {
    visibility = View.VISIBLE
    contentDescription = fileName
    Glide.with(this).load(url).frame(0).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(this)
}

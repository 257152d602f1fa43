package com.privivio.familyroom.ui.news

import androidx.core.text.HtmlCompat
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.NewsBannerStoryPublishedBinding
import com.privivio.familyroom.data.network.EventSnapshot
import unnamed.ViewBindingKotlinModel
import unnamed.loadImageWithPlaceholder

data class BannerStoryPublished(
    val body: String?,
    val eventSnapshot: EventSnapshot?,
    val branding: Branding,
    val clickHandler: (() -> Unit)? = null
) : ViewBindingKotlinModel<NewsBannerStoryPublishedBinding>(R.layout.news_banner_story_published), ICarouselItem {
    override fun NewsBannerStoryPublishedBinding.bind() {
        handleBranding(includeBranding, branding)

        container.setOnClickListener {
            clickHandler?.invoke()
        }

        imageView.loadImageWithPlaceholder(eventSnapshot?.storyImage, R.drawable.background_empty_checkin_photo)

        textView.text = if (eventSnapshot != null) {
            HtmlCompat.fromHtml(
                textView.context.getString(
                    R.string.uploaded_a_new_story,
                    eventSnapshot.publisherName.orEmpty(),
                    eventSnapshot.storyName.orEmpty()
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else {
            body
        }
    }
}

/*
 * A carousel item that binds a portfolio learning-moment event. It applies the branding, routes
 * container taps to the optional listener, and loads the snapshot image with a placeholder
 * drawable. It also fills the headline with the child's name.
 */
package com.privivio.familyroom.ui.news

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.EventSnapshot
import unnamed.BindableItem
import com.privivio.familyroom.beta.databinding.NewsBannerPortfolioBinding
import unnamed.loadImageWithPlaceholder
import unnamed.styleText

data class BannerPortfolio(
        val eventDescription: String?,
        val eventSnapshot: EventSnapshot?,
        val branding: Branding,
        val listener: (() -> Unit)? = null
) :
        BindableItem<NewsBannerPortfolioBinding>(R.layout.news_banner_portfolio), ICarouselItem {
    override fun NewsBannerPortfolioBinding.bind() {
        handleBranding(includeBranding, branding)

        container.setOnClickListener {
            listener?.invoke()
        }

        imageView.loadImageWithPlaceholder(eventSnapshot?.imageUrl, R.drawable.background_empty_checkin_photo)

        // The child name from the snapshot fills the string resource, and the result is styled
        // with styleText.
        learningMomentText.text = learningMomentText.context.getString(R.string.has_a_new_learning_moment, eventSnapshot?.childName).styleText(63)
    }
}

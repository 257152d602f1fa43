/*
 * Binds a special banner from optional parts: branding, text content, background, button and icon.
 * A missing content or button part hides its views. The background step runs before the button
 * step, and the content step runs before the icon step, because the later steps read visibility
 * set earlier to pick layout anchors. Colour strings go through Color.parseColor, so a malformed
 * non-empty value throws during binding.
 */
package com.privivio.familyroom.ui.news

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.NewsBannerTeacherDaysBinding
import unnamed.ViewBindingItem
import unnamed.alignTextTop
import unnamed.alignTop
import unnamed.applyColor
import unnamed.applyText
import unnamed.loadImageWithPlaceholder
import unnamed.loadImageWithPlaceholderAndError
import unnamed.openUrlOnClick

data class SpecialBanner(
    val contentDetail: SpecialBannerContentDetail?,
    val button: SpecialBannerButtonDetail?,
    val context: Context,
    val background: SpecialBannerBackground?,
    val icon: SpecialBannerIcon?,
    val branding: Branding?,
) : ViewBindingItem<NewsBannerTeacherDaysBinding>(R.layout.news_banner_teacher_days), ICarouselItem {

    override fun NewsBannerTeacherDaysBinding.bind() {

        branding?.run {
            handleBranding(includeBranding, this)
        }

        contentDetail?.run {
            tvBannerTitle.applyColor(color)
            tvBannerTitle.applyText(title)

            tvBannerText.applyColor(color)
            tvBannerText.applyText(description)
            // The text claims the touch stream from its parent, so gestures on it are not taken by
            // the enclosing container, and returning true marks every event as consumed.
            tvBannerText.setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                view.onTouchEvent(event)
                true
            }
        } ?: run {
            tvBannerTitle.isVisible = false
            tvBannerText.isVisible = false
        }

        background?.run {
            // An animation takes priority: bgImage, color and image are then ignored, and the
            // container background is cleared.
            if (animation != null) {
                lottieAnimationBanner.setAnimationFromUrl(animation)
                lottieAnimationBanner.isVisible = true
                ivBackgroundBanner.isVisible = false
                clBannerDetails.background = null
            } else {
                lottieAnimationBanner.isVisible = false
                if (bgImage != null) {
                    ivBackgroundBanner.loadImageWithPlaceholder(this.bgImage)
                    ivBackgroundBanner.isVisible = true
                    ivBackgroundBanner.openUrlOnClick(ivBackgroundBanner, url)
                } else {
                    ivBackgroundBanner.isVisible = false
                    if (!color.isNullOrEmpty()) {
                        clBannerDetails.setBackgroundColor(Color.parseColor(this.color))
                    }
                }

                // The logo is handled only in this branch, so with an animation its visibility is
                // left as it was, though the icon step may still load into it.
                if (image != null) {
                    ivIconLogo.isVisible = true
                    ivIconLogo.loadImageWithPlaceholder(image)
                    ivIconLogo.openUrlOnClick(ivIconLogo, url)
                } else {
                    ivIconLogo.isVisible = false
                }
            }
        }

        button?.run {
            // the last of "left" / "right" in the position wins
            var bottom = false
            var right = false
            // Tokens match by prefix, so "bottom-right" is one token that sets only bottom, while
            // "bottom right" sets both bottom and right.
            position?.split(" ")?.forEach {
                when {
                    it.startsWith("left") -> right = false
                    it.startsWith("bottom") -> bottom = true
                    it.startsWith("right") -> right = true
                }
            }
            // Only a bottom position moves anything: the visible background view, checking the
            // image before the animation, is aligned to the details container.
            if (bottom) {
                if (ivBackgroundBanner.isVisible) {
                    ivBackgroundBanner.alignTop(clBannerDetails, right)
                } else if (lottieAnimationBanner.isVisible) {
                    lottieAnimationBanner.alignTop(clBannerDetails, right)
                }
            }

            knowMoreBtn.text = title
            knowMoreBtn.applyColor(color)
            if (!bg_color.isNullOrEmpty()) {
                knowMoreBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bg_color))
            }

            knowMoreBtn.openUrlOnClick(knowMoreBtn, url)
        } ?: run {
            knowMoreBtn.isVisible = false
        }

        icon?.run {
            // A null or empty image skips loading and keeps whatever the logo already shows.
            if (image.isNullOrEmpty().not()) {
                ivIconLogo.loadImageWithPlaceholderAndError(
                    this.image,
                    R.drawable.ic_bg_teachers_day
                )
            }
            // Unlike the button, any token starting with "left" sets left here, whatever its
            // order.
            val left = position?.split(" ")?.any { it.startsWith("left") } ?: false
            val bottom = position?.split(" ")?.any { it.startsWith("bottom") } ?: false
            // The logo starts at the container's start edge when left and at its end edge
            // otherwise, and sits below the text, or below the title when the text is hidden.
            if (bottom && clBannerDetails.isVisible) {
                if (tvBannerTitle.isVisible.not()) {
                    tvBannerText.alignTextTop(clBannerDetails)
                }
                ivIconLogo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = if (left) clBannerDetails.id else ConstraintLayout.LayoutParams.UNSET
                    endToEnd = if (left.not()) clBannerDetails.id else ConstraintLayout.LayoutParams.UNSET
                    topToBottom = if (tvBannerText.isVisible) tvBannerText.id else tvBannerTitle.id
                }
            }
        }
    }
}

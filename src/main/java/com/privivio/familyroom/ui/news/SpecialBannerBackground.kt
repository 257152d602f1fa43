/*
 * Holds optional background strings; SpecialBanner prefers animation, then bgImage, then color.
 */
package com.privivio.familyroom.ui.news

data class SpecialBannerBackground(
    val color: String? = null,
    val image: String? = null,
    val position: String? = null,
    val animation: String? = null,
    val bgImage: String? = null,
    val url: String? = null
)

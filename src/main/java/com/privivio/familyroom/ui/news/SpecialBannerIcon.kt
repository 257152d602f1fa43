/*
 * Optional banner icon image and position strings, both defaulting to null.
 */
package com.privivio.familyroom.ui.news

data class SpecialBannerIcon(
    val image: String? = null,
    val position: String? = null
)

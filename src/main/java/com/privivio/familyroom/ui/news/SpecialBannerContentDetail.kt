/*
 * Optional title, description and color strings for a banner, each defaulting to null.
 */
package com.privivio.familyroom.ui.news

data class SpecialBannerContentDetail(
    val title: String? = null,
    val description: String? = null,
    val color: String? = null
)

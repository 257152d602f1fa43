package com.privivio.familyroom.ui.news

/**
 * School branding shown on top of a banner: [noBranding] when no school of the family has a logo or banner,
 * [withBranding] when every school has one; [logo] and [banner] are those of the banner's school.
 */
data class Branding(
    val noBranding: Boolean,
    val withBranding: Boolean,
    var logo: String? = null,
    var banner: String? = null
)

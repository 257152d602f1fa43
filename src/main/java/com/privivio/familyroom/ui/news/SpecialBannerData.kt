/*
 * Bundles a banner's optional name, content, background, button and icon with a required
 * SpecialBannerValid.
 */
package com.privivio.familyroom.ui.news

data class SpecialBannerData(
    val name: String?,
    val content: SpecialBannerContentDetail?,
    val background: SpecialBannerBackground?,
    val valid: SpecialBannerValid,
    val button: SpecialBannerButtonDetail?,
    val icon: SpecialBannerIcon?
)

/*
 * Two required strings, from and until, which SpecialBannerData holds as its valid field.
 */
package com.privivio.familyroom.ui.news

data class SpecialBannerValid(
    val from: String,
    val until: String
)

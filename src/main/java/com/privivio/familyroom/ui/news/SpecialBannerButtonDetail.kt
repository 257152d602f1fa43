/*
 * Holds optional button settings mapped from JSON keys by Gson; color and bg_color are colour
 * strings that SpecialBanner parses when binding.
 */
package com.privivio.familyroom.ui.news

import com.google.gson.annotations.SerializedName

data class SpecialBannerButtonDetail(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("bg_color")
    val bg_color: String? = null,
    @SerializedName("position")
    val position: String? = null
)

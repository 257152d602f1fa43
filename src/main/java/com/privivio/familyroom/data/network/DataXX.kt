package com.privivio.familyroom.data.network

import unnamed.Json

data class DataXX(
    @Json("caption") val caption: String?,
    @Json("file") val file: File?,
    @Json("items") val items: List<String>?,
    @Json("level") val level: Int?,
    @Json("stretched") val stretched: Boolean?,
    @Json("style") val style: String?,
    @Json("text") val text: String?,
    @Json("withBackground") val withBackground: Boolean?,
    @Json("withBorder") val withBorder: Boolean?
)

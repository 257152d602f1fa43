/*
 * Maps a JSON object through Gson, binding each property to the key named in its SerializedName
 * annotation.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so missing or null keys simply come back as null.
 */
data class DataXX(
    @SerializedName("caption") val caption: String?,
    @SerializedName("file") val file: File?,
    @SerializedName("items") val items: List<String>?,
    @SerializedName("level") val level: Int?,
    @SerializedName("stretched") val stretched: Boolean?,
    @SerializedName("style") val style: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("withBackground") val withBackground: Boolean?,
    @SerializedName("withBorder") val withBorder: Boolean?
)

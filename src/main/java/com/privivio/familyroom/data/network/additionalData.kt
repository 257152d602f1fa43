/*
 * Gson model of four nullable strings, each bound to the JSON key with its own name; a missing key
 * leaves that field null.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class additionalData(
    @SerializedName("classId")
    val classId: String?,
    @SerializedName("className")
    val className: String?,
    @SerializedName("schoolName")
    val schoolName: String?,
    @SerializedName("targetId")
    val targetId: String?
)

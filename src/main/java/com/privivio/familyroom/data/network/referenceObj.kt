/*
 * Gson pair of nullable type and value strings under matching JSON keys.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class referenceObj(
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)

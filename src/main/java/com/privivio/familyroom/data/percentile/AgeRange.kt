/*
 * Gson fills the start and end of an age range straight from JSON strings.
 */
package com.privivio.familyroom.data.percentile

import com.google.gson.annotations.SerializedName

data class AgeRange(
        @SerializedName("end")
        val end: String,
        @SerializedName("start")
        val start: String
)

/*
 * Gson reads one JSON day entry: a value string plus its list of data strings.
 */
package com.privivio.familyroom.data.percentile

import com.google.gson.annotations.SerializedName

data class Day(
        @SerializedName("data")
        val data: List<String>,
        @SerializedName("value")
        val value: String)

/*
 * A search result: hits plus a timed-out flag, left null when absent.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("hits")
    val hits: Hits? = null,
    @SerializedName("timed_out")
    val timed_out: Boolean? = null
)

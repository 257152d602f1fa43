/*
 * Wraps the JSON hits array as a list of Hit; max_score is typed Any?, so any JSON value type is
 * accepted there.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

data class Hits (
        @SerializedName("hits") val hit : List<Hit>? = null,
        @SerializedName("max_score") val max_score : Any? = null
)

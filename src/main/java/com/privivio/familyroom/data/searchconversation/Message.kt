/*
 * Message model: same-named JSON keys fill nullable strings, so created is kept as raw text and is
 * never parsed as a date.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("body") val body: String? = null,
    @SerializedName("conversationId") val conversationId: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("userId") val userId: String? = null
)

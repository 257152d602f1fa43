/*
 * Same JSON keys and field types as SearchBroadcastResponseBody, but a separate type Gson fills
 * for conversation searches.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

data class SearchConversationResponseBody(
    @SerializedName("organisation_id")
    val organisation_id: List<String>? = null,
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("status")
    val status: String? = null
)

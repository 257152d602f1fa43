/*
 * Gson model mapping the same-named JSON keys name, refParentId and userId to nullable strings;
 * any key missing from the JSON leaves its property null.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

data class ConversationParent(
    @SerializedName("name") val name: String? = null,
    @SerializedName("refParentId") val refParentId: String? = null,
    @SerializedName("userId")
    val userId: String? = null
)

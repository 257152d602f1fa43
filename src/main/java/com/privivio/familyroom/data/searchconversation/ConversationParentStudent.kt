/*
 * Gson model for the name and userId JSON keys; as a plain class, two instances compare by
 * reference.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

class ConversationParentStudent(
        @SerializedName("name") val name: String? = null,
        @SerializedName("userId") val userId: String? = null
)

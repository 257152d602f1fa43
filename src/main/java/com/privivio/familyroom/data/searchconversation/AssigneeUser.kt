/*
 * Gson model whose name property is filled from the JSON key user_id, not from a name key.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

data class AssigneeUser (
        @SerializedName("id") val id : String? = null,
        @SerializedName("user_id") val name : String? = null
)

/*
 * Gson model mapping the JSON keys id and name to nullable strings; as a plain class, instances
 * compare by reference.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

class AssigneeClass (
        @SerializedName("id") val id : String? = null,
        @SerializedName("name") val name : String? = null
)

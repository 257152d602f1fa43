/*
 * One search hit: _id maps to id, and the _source object is parsed as a MessageBody into result.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

data class Hit (
        @SerializedName("_id") val id : String? = null,
        @SerializedName("_source") val result : MessageBody? = null

)

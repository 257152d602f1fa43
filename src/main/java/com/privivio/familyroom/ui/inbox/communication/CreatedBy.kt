/*
 * Gson-mapped author record whose id, name and __typename fields are read from the matching JSON
 * keys.
 */
package com.privivio.familyroom.ui.inbox.communication

import com.google.gson.annotations.SerializedName

data class CreatedBy(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("__typename") val typename: String
)

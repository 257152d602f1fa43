/*
 * Gson-mapped pair of a nullable description and numeric id, so a key missing from the JSON stays
 * null.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class FeeItem(
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("id")
        val id: Int?
)

/*
 * Gson-mapped holder for a single nullable url string read from JSON.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class File(
        @field:SerializedName("url")
        val url: String?
)

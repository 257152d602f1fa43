/*
 * Gson model of the login GraphQL reply. Response holds the data object, whose login entry wraps
 * the role and access token, plus an optional list of error messages.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

object Login {
    data class DataWrapper(
            @field:SerializedName("login")
            val data: Data?
    )

    data class Data(
            @field:SerializedName("role")
            val role: String?,
            @field:SerializedName("accessToken")
            val accessToken: String?
    )

    data class Error(
            @field:SerializedName("message")
            val message: String?
    )

    data class Response(
            @field:SerializedName("data")
            val dataWrapper: DataWrapper?,
            @field:SerializedName("errors")
            val errors: List<Error>?
    )
}

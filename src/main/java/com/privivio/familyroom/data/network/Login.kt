package com.privivio.familyroom.data.network

import unnamed.ik3

object Login {
    data class DataWrapper(
            @field:ik3("login")
            val data: Data?
    )

    data class Data(
            @field:ik3("role")
            val role: String?,
            @field:ik3("accessToken")
            val accessToken: String?
    )

    data class Error(
            @field:ik3("message")
            val message: String?
    )

    data class Response(
            @field:ik3("data")
            val dataWrapper: DataWrapper?,
            @field:ik3("errors")
            val errors: List<Error>?
    )
}

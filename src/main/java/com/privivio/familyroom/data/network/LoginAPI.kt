package com.privivio.familyroom.data.network

import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.e76
import unnamed.h57
import unnamed.r57
import unnamed.v57

interface LoginAPI {

    @r57("Content-Type: application/json")
    @v57("login")
    fun login(@h57 requestBody: RequestBody): e76<Login.Response>

    companion object {
        fun requestBody(username: String, password: String): RequestBody {
            val requestBodyString =
                    "{\"query\":\"{login(username: \\\"%s\\\", password:\\\"%s\\\", version: 2){accessToken, role}}\"," +
                            "\"variables\":\"\"}"
            return RequestBody.create(
                    MediaType.parse("text/plain"),
                    String.format(requestBodyString, escape(username), escape(password)))
        }

        // The value sits in a GraphQL string literal inside a JSON string, so it is escaped for both
        private fun escape(value: String): String {
            val graphQl = value.replace("\\", "\\\\").replace("\"", "\\\"")
            return graphQl.replace("\\", "\\\\").replace("\"", "\\\"")
        }
    }
}

/*
 * Retrofit service that posts a GraphQL login query built by requestBody and parses the reply into
 * Login.Response through an RxJava Observable.
 */
package com.privivio.familyroom.data.network

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginAPI {

    @Headers("Content-Type: application/json")
    @POST("login")
    fun login(@Body requestBody: RequestBody): Observable<Login.Response>

    companion object {
        // Inserts both escaped values into the query template, which asks for accessToken and role
        // with version 2.
        fun requestBody(username: String, password: String): RequestBody {
            val requestBodyString =
                    "{\"query\":\"{login(username: \\\"%s\\\", password:\\\"%s\\\", version: 2){accessToken, role}}\"," +
                            "\"variables\":\"\"}"
            return RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    String.format(requestBodyString, escape(username), escape(password)))
        }

        // The value sits in a GraphQL string literal inside a JSON string, so it is escaped for both
        private fun escape(value: String): String {
            // Backslashes are doubled before quotes are escaped so that the added backslashes are
            // not doubled again. For example, the input a"b becomes a\"b here and a\\\"b after the
            // next line.
            val graphQl = value.replace("\\", "\\\\").replace("\"", "\\\"")
            return graphQl.replace("\\", "\\\\").replace("\"", "\\\"")
        }
    }
}

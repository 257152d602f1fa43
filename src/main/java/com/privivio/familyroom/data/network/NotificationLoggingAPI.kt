/*
 * Retrofit interface that POSTs a Data payload as JSON to notification/{notificationId}, with the
 * id filled into the path, and returns an unparsed ResponseBody call.
 */
package com.privivio.familyroom.data.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationLoggingAPI {
    @Headers("Content-Type: application/json",)
    @POST("notification/{notificationId}")
    fun log(
        @Path("notificationId") notificationId: String,
        @Body payload: Data
    ): Call<ResponseBody>

}

/*
 * Retrofit interface with a single suspending call that POSTs a Gson JsonObject as JSON to
 * payment/dbs/qr and returns the raw, unparsed response body.
 */
package com.privivio.familyroom.data.network

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CashlessAPI {
    @Headers("Content-Type: application/json")
    @POST("payment/dbs/qr")
    suspend fun paymentDbsQr(@Body body: JsonObject): ResponseBody
}

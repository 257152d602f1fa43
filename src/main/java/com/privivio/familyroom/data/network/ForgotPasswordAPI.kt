/*
 * Retrofit service that posts a form-encoded email and parents_only value to users/forgot_password
 * and delivers the parsed ForgotPasswordResponse through an RxJava Observable.
 */
package com.privivio.familyroom.data.network

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ForgotPasswordAPI {

  @FormUrlEncoded
  @POST("users/forgot_password")
  fun forgotPassword(
          @Field("email") email: String?,
          @Field("parents_only") parentsOnly: String?
  ): Observable<ForgotPasswordResponse>
}

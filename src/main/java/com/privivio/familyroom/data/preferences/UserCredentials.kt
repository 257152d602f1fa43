/*
 * Holds an email and an access token, with an optional refresh token.
 */
package com.privivio.familyroom.data.preferences

data class UserCredentials(
    var email: String,
    var accessToken: String,
    var refreshToken: String? = null
)

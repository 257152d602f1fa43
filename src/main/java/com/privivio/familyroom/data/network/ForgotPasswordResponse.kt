/*
 * Reply to the forgot-password call, where each field defaults to null when it is absent.
 */
package com.privivio.familyroom.data.network

data class ForgotPasswordResponse(
        val status: String? = null,
        val message: String? = null,
        val error: String? = null
)

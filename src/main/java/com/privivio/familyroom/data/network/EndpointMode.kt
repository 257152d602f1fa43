/*
 * Names three endpoint environments by integer code, lets IntDef restrict parameters to them, and
 * labels each code.
 */
package com.privivio.familyroom.data.network

import androidx.annotation.IntDef

const val ENDPOINT_MODE_STAGING = 77
const val ENDPOINT_MODE_PREPROD = 88
const val ENDPOINT_MODE_PROD = 99

@IntDef(
    ENDPOINT_MODE_STAGING,
    ENDPOINT_MODE_PREPROD,
    ENDPOINT_MODE_PROD
)
@Retention(AnnotationRetention.SOURCE)
annotation class EndpointMode

/**
 * The annotation is source-only, so other integers can still arrive; they get "Unknown".
 */
fun endpointModeName(@EndpointMode endpointMode: Int): String {
    return when (endpointMode) {
        ENDPOINT_MODE_STAGING -> "Staging Endpoint"
        ENDPOINT_MODE_PREPROD -> "PreProd Endpoint"
        ENDPOINT_MODE_PROD -> "Prod Endpoint"
        else -> "Unknown"
    }
}

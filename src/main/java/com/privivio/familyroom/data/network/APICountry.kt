/*
 * Two country constants, SINGAPORE and CHINA, for the network layer.
 */
package com.privivio.familyroom.data.network

enum class APICountry {
    SINGAPORE,
    CHINA
}

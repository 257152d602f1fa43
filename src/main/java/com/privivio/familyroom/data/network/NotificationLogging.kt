/*
 * Gson model of three nullable event strings, each bound to the JSON key with its own name.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class NotificationLogging(
    @SerializedName("eventCreated")
    val eventCreated: String?,
    @SerializedName("eventProcess")
    val eventProcess: String?,
    @SerializedName("eventSent")
    val eventSent: String?
)

package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

/** The body of a notification-logging event. */
data class Data(
    @SerializedName("eventSent") val eventSent: String?,
    @SerializedName("eventReceived") val eventReceived: String,
    @SerializedName("eventCreated") val eventCreated: String?,
    @SerializedName("eventProcess") val eventProcess: String?,
    @SerializedName("familyMemberId") val familyMemberId: String,
    @SerializedName("type") val type: String,
    @SerializedName("metaData") val metaData: MetaData
)

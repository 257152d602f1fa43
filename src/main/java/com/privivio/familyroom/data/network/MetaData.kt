/*
 * Gson model of app metadata: a nested DeviceInfo plus app state and version strings, each
 * nullable.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class MetaData(
        @field:SerializedName("deviceInfo")
        val deviceInfo: DeviceInfo?,
        @field:SerializedName("appState")
        val appState: String?,
        @field:SerializedName("appVersion")
        val appVersion: String?
)

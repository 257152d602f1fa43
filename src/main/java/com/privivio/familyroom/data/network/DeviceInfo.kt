/*
 * Gson-mapped pair of operating system version and network type, both nullable strings.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("osVersion") val osVersion: String?,
    @SerializedName("networkType") val networkType: String?
)

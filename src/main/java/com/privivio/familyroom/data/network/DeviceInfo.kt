package com.privivio.familyroom.data.network

import unnamed.Json

data class DeviceInfo(
    @Json("osVersion") val osVersion: String?,
    @Json("networkType") val networkType: String?
)

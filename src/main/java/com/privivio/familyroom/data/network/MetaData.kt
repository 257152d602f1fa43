package com.privivio.familyroom.data.network

import unnamed.ik3

data class MetaData(
        @field:ik3("deviceInfo")
        val deviceInfo: DeviceInfo?,
        @field:ik3("appState")
        val appState: String?,
        @field:ik3("appVersion")
        val appVersion: String?
)

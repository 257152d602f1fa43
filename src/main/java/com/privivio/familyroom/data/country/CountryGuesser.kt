package com.privivio.familyroom.data.country

import java.util.TimeZone

/** Guesses whether the device is in mainland China, whose users are served by the China endpoints. */
object CountryGuesser {
    private val CHINA_TIME_ZONES = setOf("Asia/Shanghai", "Asia/Chongqing", "Asia/Chungking", "Asia/Harbin", "Asia/Urumqi", "Asia/Kashgar", "PRC")

    fun isChina(): Boolean = TimeZone.getDefault().id in CHINA_TIME_ZONES

    @get:JvmName("isChinaProperty")
    val isChina: Boolean get() = isChina()
}

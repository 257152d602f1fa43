/*
 * Gson model of a set of optional string parameters, each read from the JSON key of the same name.
 * Every field is nullable, so a key absent from the payload leaves that field null. Dates such as
 * checkInDate and rawCheckInDate are kept as raw strings with no parsing here. itemNo and
 * attendanceRecordId are also strings rather than numbers.
 */
package com.privivio.familyroom.data.network

import com.google.gson.annotations.SerializedName

data class MsgParams(
        @field:SerializedName("bulletinTitle")
        val bulletinTitle: String?,
        @field:SerializedName("attendanceRecordId")
        val attendanceRecordId: String?,
        @field:SerializedName("checkInDate")
        val checkInDate: String?,
        @field:SerializedName("childName")
        val childName: String?,
        @field:SerializedName("rawCheckInDate")
        val rawCheckInDate: String?,
        @field:SerializedName("schoolName")
        val schoolName: String?,
        @field:SerializedName("className")
        val className: String?,
        @field:SerializedName("broadcastSubject")
        val broadcastSubject: String?,
        @field:SerializedName("message")
        val message: String?,
        @field:SerializedName("itemDate")
        val itemDate: String?,
        @field:SerializedName("itemNo")
        val itemNo: String?,
        @field:SerializedName("subtype")
        val subtype: String?
)

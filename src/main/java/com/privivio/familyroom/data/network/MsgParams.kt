package com.privivio.familyroom.data.network

import unnamed.ik3

data class MsgParams(
        @field:ik3("bulletinTitle")
        val bulletinTitle: String?,
        @field:ik3("attendanceRecordId")
        val attendanceRecordId: String?,
        @field:ik3("checkInDate")
        val checkInDate: String?,
        @field:ik3("childName")
        val childName: String?,
        @field:ik3("rawCheckInDate")
        val rawCheckInDate: String?,
        @field:ik3("schoolName")
        val schoolName: String?,
        @field:ik3("className")
        val className: String?,
        @field:ik3("broadcastSubject")
        val broadcastSubject: String?,
        @field:ik3("message")
        val message: String?,
        @field:ik3("itemDate")
        val itemDate: String?,
        @field:ik3("itemNo")
        val itemNo: String?,
        @field:ik3("subtype")
        val subtype: String?
)

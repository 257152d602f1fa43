package com.privivio.familyroom.data.checkin

import unnamed.StudentCheckInRecordType

/**
 * A QR check-in / check-out ready to send: the photo taken at the gate ([source], a local file path, uploaded
 * before the mutation), the selected children's records, and whether the parent is retrying.
 */
data class CheckInOut(
    val source: String,
    val studentCheckInRecordTypeList: List<StudentCheckInRecordType>,
    val retry: Boolean = false
)

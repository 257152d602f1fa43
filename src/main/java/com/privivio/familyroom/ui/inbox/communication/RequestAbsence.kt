/*
 * Holds an absence request: child ids, reason, start and end dates as strings, and remarks, all
 * nullable and defaulting to null. Two secondary constructors copy these fields one by one from a
 * ConversationDetail.RequestAbsence or a RequestAbsenceMutation.RequestAbsence. A null source
 * gives an instance with every field null.
 */
package com.privivio.familyroom.ui.inbox.communication

import unnamed.AbsenceReason
import unnamed.ConversationDetail
import unnamed.RequestAbsenceMutation

data class RequestAbsence(
    val childIds: List<String>? = null,
    val reason: AbsenceReason? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val remarks: String? = null
) {
    constructor(absence: ConversationDetail.RequestAbsence?) : this(
        absence?.childIds,
        absence?.reason,
        absence?.startDate,
        absence?.endDate,
        absence?.remarks
    )

    constructor(absence: RequestAbsenceMutation.RequestAbsence?) : this(
        absence?.childIds,
        absence?.reason,
        absence?.startDate,
        absence?.endDate,
        absence?.remarks
    )
}

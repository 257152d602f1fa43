package com.privivio.familyroom.ui.inbox.communication

import unnamed.ConversationDetail
import unnamed.RequestMedicalInstructionMutation
import unnamed.ik3

data class RequestMedicalInstruction(
    @ik3("childId")
    val childId: String?,
    @ik3("endDate")
    val endDate: String?,
    @ik3("medicines")
    val medicines: List<Medicine>?,
    @ik3("remarks")
    val remarks: String?,
    @ik3("startDate")
    val startDate: String?
) {
    constructor(instruction: ConversationDetail.RequestMedicalInstruction?) : this(
        instruction?.childId,
        instruction?.endDate,
        instruction?.medicines?.map { Medicine(it) },
        instruction?.remarks,
        instruction?.startDate
    )

    constructor(instruction: RequestMedicalInstructionMutation.MedicalInstruction?) : this(
        instruction?.childId,
        instruction?.endDate,
        instruction?.medicines?.map { Medicine(it) },
        instruction?.remarks,
        instruction?.startDate
    )
}

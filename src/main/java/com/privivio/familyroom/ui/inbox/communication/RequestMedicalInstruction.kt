/*
 * Holds a medical instruction request for one child: date strings, remarks and a list of Medicine.
 * The SerializedName keys keep the Gson field names fixed even if the properties are renamed. Two
 * secondary constructors build it from a conversation detail or a mutation result. A null source
 * gives an all-null instance.
 */
package com.privivio.familyroom.ui.inbox.communication

import unnamed.ConversationDetail
import unnamed.RequestMedicalInstructionMutation
import com.google.gson.annotations.SerializedName

data class RequestMedicalInstruction(
    @SerializedName("childId")
    val childId: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("medicines")
    val medicines: List<Medicine>?,
    @SerializedName("remarks")
    val remarks: String?,
    @SerializedName("startDate")
    val startDate: String?
) {
    /**
     * Each source medicine becomes a Medicine through its own constructor. A null list stays null
     * rather than becoming empty.
     */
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

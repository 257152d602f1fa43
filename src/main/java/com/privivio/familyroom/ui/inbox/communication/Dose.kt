/*
 * Gson-serializable dose holding a nullable unit and numeric value, built from either of two
 * GraphQL dose types.
 */
package com.privivio.familyroom.ui.inbox.communication

import unnamed.ConversationDetail
import unnamed.DoseUnit
import unnamed.RequestMedicalInstructionMutation
import com.google.gson.annotations.SerializedName

data class Dose(
    @field:SerializedName("unit") val unit: DoseUnit?,
    @field:SerializedName("value") val value: Double?
) {

    /**
     * A null source dose yields Dose(null, null) rather than a null object; the same holds for the
     * constructor below.
     */
    constructor(dose: ConversationDetail.Dose?) : this(
        dose?.unit,
        dose?.value
    )

    constructor(dose: RequestMedicalInstructionMutation.Dose?) : this(
        dose?.unit,
        dose?.value
    )
}

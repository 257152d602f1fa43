/*
 * Carries a dosing frequency as a unit and a count, with Gson field names, built from either of
 * two query result shapes.
 */
package com.privivio.familyroom.ui.inbox.communication

import com.google.gson.annotations.SerializedName

import unnamed.ConversationDetail
import unnamed.FrequencyUnit
import unnamed.RequestMedicalInstructionMutation

data class Frequency(
    @SerializedName("unit")
    val unit: FrequencyUnit?,
    @SerializedName("value")
    val value: Int?
) {
    /**
     * A null source gives a Frequency whose two fields are both null.
     */
    constructor(frequency: ConversationDetail.Frequency?) : this(frequency?.unit, frequency?.value)
    constructor(frequency: RequestMedicalInstructionMutation.Frequency?) : this(frequency?.unit, frequency?.value)
}

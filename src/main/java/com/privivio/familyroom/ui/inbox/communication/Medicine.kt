/*
 * Represents one medicine in an instruction, with Gson field names, and copies either of two query
 * result shapes into it. Dose and frequency are wrapped in local types, and the other fields are
 * taken over unchanged.
 */
package com.privivio.familyroom.ui.inbox.communication

import com.google.gson.annotations.SerializedName

import unnamed.ConversationDetail
import unnamed.MedicineForm
import unnamed.RequestMedicalInstructionMutation

data class Medicine(
    @SerializedName("dose")
    val dose: Dose?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("frequency")
    val frequency: Frequency?,
    @SerializedName("medicineType")
    val medicineType: MedicineForm?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("times")
    val times: List<String>?
) {
    /**
     * If the source frequency is null, the result holds a Frequency with null fields rather than a
     * null frequency.
     */
    constructor(medicine: ConversationDetail.Medicine) : this(
        Dose(medicine.dose),
        medicine.endDate,
        Frequency(medicine.frequency),
        medicine.medicineType,
        medicine.name,
        medicine.purpose,
        medicine.startDate,
        medicine.times
    )

    /**
     * Matches the constructor above field for field, for the mutation result type.
     */
    constructor(medicine: RequestMedicalInstructionMutation.Medicine) : this(
        Dose(medicine.dose),
        medicine.endDate,
        Frequency(medicine.frequency),
        medicine.medicineType,
        medicine.name,
        medicine.purpose,
        medicine.startDate,
        medicine.times
    )
}

/*
 * Takes a start and end date and writes them into the given input as one "start - end" text, each
 * date formatted with the adapter's activity.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import com.google.android.material.textfield.TextInputEditText

import java.util.Date

import unnamed.formatDate

class MedicalInstructionAdapterConvertClosure10x1(
        private val dateInput: TextInputEditText,
        private val adapter: MedicalInstructionAdapter
) : (Date, Date) -> Unit {
    override fun invoke(startDate: Date, endDate: Date) {
        dateInput.setText(
                "${startDate.formatDate(adapter.activity)} - ${endDate.formatDate(adapter.activity)}"
        )
    }
}

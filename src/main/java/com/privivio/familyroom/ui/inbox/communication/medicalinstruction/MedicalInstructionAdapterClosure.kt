/*
 * Writes the dose amount typed into a field into the first half of a MedicineDetail's dose pair on
 * every text change; the item must be a MedicineDetail or the cast throws.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import android.text.Editable
import android.text.TextWatcher

import com.chad.library.adapter.base.entity.MultiItemEntity

class MedicalInstructionAdapterClosure(private val item: MultiItemEntity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // "2,5" is stored as 2.5, and text that doesn't parse stores 0.0. A null dose stays null
        // because copy runs behind ?.
        if (!s.toString().isBlank()) {
            (item as MedicineDetail).dose = (item as MedicineDetail).dose?.copy(first = s.toString().replace(',', '.').toDoubleOrNull() ?: 0.0)
        } else {
            (item as MedicineDetail).dose = (item as MedicineDetail).dose?.copy(first = 0.0)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}

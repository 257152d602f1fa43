/*
 * Copies the typed text into a MedicineDetail's purpose after every change and logs it; the item
 * must be a MedicineDetail.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import android.text.Editable
import android.text.TextWatcher

import com.chad.library.adapter.base.entity.MultiItemEntity

import timber.log.Timber

class MedicalInstructionAdapterClosure4(private val item: MultiItemEntity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        Timber.d("purpose = $s")
        // Whitespace-only input becomes an empty string; other text is kept as typed, untrimmed.
        if (!s.toString().isBlank()) {
            (item as MedicineDetail).purpose = s.toString()
        } else {
            (item as MedicineDetail).purpose = ""
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}

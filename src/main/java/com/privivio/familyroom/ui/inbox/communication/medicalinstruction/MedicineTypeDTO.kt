/*
 * Holds a medicine type plus a selection flag that MedicineTypeAdapter does not read.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import com.privivio.familyroom.ui.everydayhealth.ActivityInfoMedicine

data class MedicineTypeDTO(
        val activityInfoMedicine: ActivityInfoMedicine,
        var isSelected: Boolean = false
)

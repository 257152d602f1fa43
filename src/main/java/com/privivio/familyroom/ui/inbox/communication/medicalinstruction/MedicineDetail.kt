/*
 * Mutable model of one medicine entry. The text watchers and type-pick handler write into it as
 * the user edits. All fields have defaults, so an empty entry can be created with no arguments.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.Date

import unnamed.DoseUnit
import unnamed.FrequencyUnit
import org.threeten.bp.LocalTime

class MedicineDetail(
        var name: String = "",
        var purpose: String = "",
        var medicineType: MedicineTypeDTO? = null,
        var dose: Pair<Double, DoseUnit>? = null,
        var frequency: Pair<Int, FrequencyUnit> = Pair(0, FrequencyUnit.DAILY),
        val times: MutableList<LocalTime?> = mutableListOf(),
        var startDate: Date? = null,
        var endDate: Date? = null
) : MultiItemEntity {
    /**
     * Reports a fixed item type of 1 to the multi-item adapter.
     */
    override fun getItemType(): Int = 1
}

package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/** Header row of one medicine in the medical-instruction form; its single sub item is the [MedicineDetail]. */
class Medicine(
    val index: Int
) : AbstractExpandableItem<MedicineDetail>(), MultiItemEntity {
    override fun getItemType(): Int = MedicalInstructionAdapter.MEDICINE_HEADER

    fun getLevel(): Int = 0

}

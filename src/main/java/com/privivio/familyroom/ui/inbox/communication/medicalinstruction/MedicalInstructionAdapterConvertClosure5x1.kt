/*
 * Handles a pick in the medicine type list. It stores the type at the picked position in the
 * MedicineDetail, then moves the row's dose spinner to a default index for that type. Next it
 * reads the spinner's selected index back, maps it through measurementsInEn to a DoseUnit constant
 * name, and writes that unit into the second half of the dose pair.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoMedicine

import org.angmarch.views.NiceSpinner

import unnamed.DoseUnit

class MedicalInstructionAdapterConvertClosure5x1(
    private val medicineTypeAdapter: MedicineTypeAdapter,
    private val item: MultiItemEntity,
    private val helper: BaseViewHolder,
    private val measurementsInEn: List<String>
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val medicineTypeDTO = medicineTypeAdapter.items[position]

        (item as MedicineDetail).medicineType = medicineTypeDTO
        // Types are matched by enum name. A type not listed here leaves the spinner where it was,
        // so the unit read below comes from the earlier selection.
        when (medicineTypeDTO.activityInfoMedicine.name) {
            ActivityInfoMedicine.LIQUID.name, ActivityInfoMedicine.CREAM.name -> {
                helper.itemView.findViewById<NiceSpinner>(R.id.spinnerDose).setSelectedIndex(1)
            }
            ActivityInfoMedicine.DROPLET.name -> {
                helper.itemView.findViewById<NiceSpinner>(R.id.spinnerDose).setSelectedIndex(4)
            }
            ActivityInfoMedicine.SPRAY.name -> {
                helper.itemView.findViewById<NiceSpinner>(R.id.spinnerDose).setSelectedIndex(3)
            }
            ActivityInfoMedicine.TABLET.name -> {
                helper.itemView.findViewById<NiceSpinner>(R.id.spinnerDose).setSelectedIndex(5)
            }
        }
        val selectedIndex = helper.itemView.findViewById<NiceSpinner>(R.id.spinnerDose).selectedIndex
        // measurementsInEn must follow the spinner's entry order, and each entry must be a
        // DoseUnit constant name, or valueOf throws. For example, TABLET selects index 5 and uses
        // measurementsInEn[5].
        val measurementType = measurementsInEn[selectedIndex]

        (item as MedicineDetail).dose = (item as MedicineDetail).dose?.copy(second = DoseUnit.valueOf(measurementType))
    }
}

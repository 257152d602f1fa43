/*
 * Shows a list of Medicine items as rows in a RecyclerView. onCreateItemView builds a
 * MedicineItemView for each row, and onBindItemView passes it the item at that position. bind then
 * fills in the row's number, name, purpose, type, dose, frequency and date range, and nests a
 * TimeAdapter that lists the medicine's times. All labels and icons are read through the adapter's
 * context.
 */
package com.privivio.familyroom.ui.inbox.communication

import unnamed.dateFormat
import unnamed.safeLet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoMedicine
import kotlinx.android.synthetic.main.item_conversations_medical_instruction_medicine.view.*
import unnamed.AppUtils
import unnamed.ItemAdapter
import unnamed.toDateString
import java.text.NumberFormat
import java.util.Date

class MedicineAdapter(val context: Context) : ItemAdapter<Medicine>() {

    inner class MedicineItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_conversations_medical_instruction_medicine, this, true)
            // RecyclerView expects its own LayoutParams type. The row fills the list's width and
            // is only as tall as its content.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(medicine: Medicine, position: Int) {
            // Positions start at zero, so the first row is labelled with index 1.
            textViewMedicineOrder.text = context.getString(R.string.medicine_index, position + 1)
            textViewMedicine.text = medicine.name
            textViewPurpose.text = medicine.purpose

            // The type label and icon are set only when medicineType is non-null and maps to
            // activity info. Otherwise those views are left untouched.
            medicine.medicineType?.toActivityInfoMedicine()?.also {
                textViewType.text = context.getString(it.nameResource)
                civMedicineType.setImageDrawable(context.getDrawable(it.imageResource))
            }

            // The value is formatted with the default-locale NumberFormat. For example, 2.5 with
            // unit MG gives "2.5 mg". A missing value or unit becomes an empty string.
            textViewDose.text = "${medicine.dose?.value?.let { NumberFormat.getInstance().format(it) } ?: ""} ${medicine.dose?.unit?.name?.toLowerCase() ?: ""}"
            textViewFrequency.text = "${medicine.frequency?.value} ${medicine.frequency?.unit?.name?.toLowerCase()}"

            // A new TimeAdapter is built on every bind. A null times collection gives an empty
            // list.
            recyclerView.adapter = TimeAdapter(context).apply {
                items = medicine.times?.toList() ?: mutableListOf()
            }

            // The date range is only shown when both dates are present
            AppUtils.safeLet(medicine.startDate?.let { dateFormat.parse(it) }, medicine.endDate?.let { dateFormat.parse(it) }) { startDate: Date, endDate: Date ->
                textViewStartAndEndDate.text = "${startDate.toDateString(context)} - ${endDate.toDateString(context)}"
            }
        }
    }

    /**
     * Views that are not a MedicineItemView are skipped.
     */
    override fun onBindItemView(view: View, position: Int) {
        (view as? MedicineItemView)?.also {
            it.bind(items[position], position)
        }
    }

    //// Setup

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        // viewType is ignored, so every row has the same layout.
        return MedicineItemView(context)
    }
}

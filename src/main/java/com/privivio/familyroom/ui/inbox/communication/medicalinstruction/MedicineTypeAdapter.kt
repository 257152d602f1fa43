/*
 * Shows medicine types as rows, each with an image and a localized name. The adapter builds a
 * MedicineTypeItemView per row and binds it with the type at that position. The selected state
 * comes from the adapter's toggled state, not from the DTO's isSelected flag. A selected row is
 * marked by a border on its image.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R

import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_info_medicine.view.*

import unnamed.ItemAdapter
import com.bumptech.glide.Glide

class MedicineTypeAdapter(val context: Context) : ItemAdapter<MedicineTypeDTO>() {
    override fun onCreateItemView(parent: ViewGroup, position: Int): View =
            MedicineTypeItemView(context)

    /**
     * The as? cast quietly skips views of any other class.
     */
    override fun onBindItemView(view: View, position: Int) {
        (view as? MedicineTypeItemView)?.bind(items[position], isItemViewToggled(position))
    }

    inner class MedicineTypeItemView(
        context: Context
    ) : RelativeLayout(context) {

        init {
            LayoutInflater.from(context).inflate(
                    R.layout.item_create_activity_activity_type_item_activity_info_medicine,
                    this,
                    true
            )

            // Both dimensions wrap content.
            layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * The image loads from the type's drawable resource through Glide. The border is the 0.5x
         * grid dimension converted to whole pixels when selected, and 0 otherwise.
         */
        fun bind(item: MedicineTypeDTO, selected: Boolean) {
            Glide.with(context)
                    .load(item.activityInfoMedicine.imageResource)
                    .into(imageViewActivityInfoMedicineImage)
            imageViewActivityInfoMedicineImage.borderWidth = if (selected) context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
            textViewActivityInfoMedicineName.text = context.getString(
                    item.activityInfoMedicine.nameResource
            )
        }
    }
}

/*
 * Turns a list of FamilyMemberQuery.Student2 entries into profile rows. ItemAdapter asks
 * onCreateItemView for a MainDrawerItemView, then onBindItemView casts it back and passes in the
 * student at that position and that position's toggled flag. Each row shows the student's name and
 * picture, and a toggled row gets a thin border.
 */
package com.privivio.familyroom.ui.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.FamilyMemberQuery
import unnamed.ItemAdapter
import unnamed.loadImage

class MoreProfileAdapter(val context: Context) : ItemAdapter<FamilyMemberQuery.Student2>() {

    var selectedStudentPosition = -1

    override fun onBindItemView(view: View, position: Int) {
        (view as? MainDrawerItemView)?.bind(items[position], isItemViewToggled(position))
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        // Every view type gets the same row view, because viewType is ignored.
        return MainDrawerItemView(context)
    }

    inner class MainDrawerItemView(context: Context) : RelativeLayout(context) {

        init {
            // With attachToRoot set to true, the inflated views become children of this
            // RelativeLayout, which lets bind find them with findViewById.
            LayoutInflater.from(context)
                .inflate(R.layout.item_more_profile, this, true)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(student: FamilyMemberQuery.Student2, isToggled: Boolean) {
            student.profileImageUrl?.let {
                findViewById<CircleImageView>(R.id.imageViewStudentProfileImage).loadImage(
                    it,
                    R.drawable.placeholder_student_female
                )
            }
            if (student.profileImageUrl == null) findViewById<CircleImageView>(R.id.imageViewStudentProfileImage).loadImage(null, R.drawable.placeholder_student_female)

            findViewById<TextView>(R.id.textViewStudentName).text = student.name
            findViewById<CircleImageView>(R.id.imageViewStudentProfileImage).setBorderWidth(
                if (isToggled) {
                    // getDimension gives pixels as a float, which is truncated and then halved by
                    // integer division: 5.5 px becomes 5, then 2.
                    context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() / 2
                } else {
                    0
                }
            )
        }
    }


}

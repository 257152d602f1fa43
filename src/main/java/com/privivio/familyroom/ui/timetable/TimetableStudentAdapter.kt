/*
 * Feeds the children chips. One TimetableStudentItemView is created for each row, and binding
 * passes it the ChildDetails at that position. Each item view inflates its own layout into itself
 * and sizes to its content.
 */
package com.privivio.familyroom.ui.timetable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import unnamed.ItemAdapter
import unnamed.loadAvatar

/** The children chips of a class timetable: avatar and name. */
class TimetableStudentAdapter(val context: Context) : ItemAdapter<ChildDetails>() {

    /**
     * viewType is ignored, so every row uses the same kind of view.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View = TimetableStudentItemView(context)

    override fun onBindItemView(view: View, position: Int) {
        (view as? TimetableStudentItemView)?.bind(items[position])
    }

    class TimetableStudentItemView(context: Context) : LinearLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_timetable_student, this, true)
            // The view is created without a parent, so it sets RecyclerView layout params itself,
            // making each chip as wide and tall as its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        fun bind(childDetails: ChildDetails) {
            // With no child, a null image URL and a null name are passed on, and setting null text
            // leaves the name empty.
            findViewById<ImageView>(R.id.ivTimetableStudent).loadAvatar(childDetails.child?.profileImageUrl, childDetails.gender)
            findViewById<TextView>(R.id.tvTimetableStudentName).text = childDetails.child?.name
        }
    }
}

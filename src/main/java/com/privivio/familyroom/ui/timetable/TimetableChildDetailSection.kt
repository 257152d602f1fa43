/*
 * Shows a class name above a horizontal list of student entries, as one FastAdapter item. The item
 * carries the class's children and the student records. On each bind the view holder pairs each
 * chosen child with the gender of the student whose id matches, collects these pairs in its own
 * reusable list and hands that list to its student adapter. When a selected student id is set only
 * that child is paired, otherwise every child is. Unbinding empties the list.
 */
package com.privivio.familyroom.ui.timetable

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.FamilyMemberQuery
import com.mikepenz.fastadapter.FastAdapter
import unnamed.TimetableData

data class TimetableChildDetailSection(
    val className: String? = null,
    val child: MutableList<TimetableData.Child>? = mutableListOf(),
    val students: List<FamilyMemberQuery.Student2>?,
    val selectedStudentId: String?
) : AbstractItem<TimetableChildDetailSection.ViewHolder>() {

    class ViewHolder(val view: View) :
        FastAdapter.ViewHolder<TimetableChildDetailSection>(view) {

        private val tvClassName: TextView = view.findViewById(R.id.tvTimetableClassName)
        private val rvStudent: RecyclerView = view.findViewById(R.id.rvTimetableStudent)
        /**
         * Created once per holder on first bind and reused on every later bind.
         */
        private val timetableStudentAdapter by lazy {
            TimetableStudentAdapter(view.context)
        }

        var childDetails: MutableList<ChildDetails>? = mutableListOf()

        override fun bindView(item: TimetableChildDetailSection, payloads: List<Any>) {
            tvClassName.text = item.className
            rvStudent.layoutManager =
                LinearLayoutManager(rvStudent.context, RecyclerView.HORIZONTAL, false)
            rvStudent.adapter = timetableStudentAdapter

            // The holder's list outlives each bind, so it is emptied first; otherwise rebinding
            // would append a second set of entries.
            childDetails?.clear()
            // Only the selected student is shown; without a selection every child is listed
            if (item.selectedStudentId != null) {
                val child = item.child?.firstOrNull {
                    it.id == item.selectedStudentId
                }
                childDetails?.add(
                    ChildDetails(
                        child,
                        item.students?.firstOrNull { it.id == item.selectedStudentId }?.gender
                    )
                )
            } else {
                item.child?.forEach {
                    childDetails?.add(
                        ChildDetails(
                            it,
                            item.students?.firstOrNull { student -> student.id == it.id }?.gender
                        )
                    )
                }
            }

            timetableStudentAdapter.setItems(childDetails ?: mutableListOf())
        }

        override fun unbindView(item: TimetableChildDetailSection) {
            childDetails?.clear()
        }
    }

    override val layoutRes: Int = R.layout.item_timetable_child_detail
    /**
     * Type 0 keeps this item apart from the detail section, which uses type 1.
     */
    override val type: Int = 0
    override fun getViewHolder(v: View) = ViewHolder(v)
}

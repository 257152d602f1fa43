/*
 * Binds each FamilyMemberQuery.Student2 item to a ProfileItemView row inflated from
 * item_inbox_profile. The row shows the child's avatar, name and class. The class is picked by
 * schoolId, so changing schoolId rebinds every row.
 */
package com.privivio.familyroom.ui.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.FamilyMemberQuery
import unnamed.ItemAdapter
import unnamed.loadImage

/** The children a message is about: avatar, name and the class they are in at the message's school. */
class ProfileAdapter(val context: Context) : ItemAdapter<FamilyMemberQuery.Student2>() {

    /**
     * Null means the first class level of any school is shown.
     */
    private var schoolId: Int? = null

    /**
     * Every row's class text depends on the school, so all rows are redrawn.
     */
    fun setSchoolId(id: Int?) {
        schoolId = id
        notifyDataSetChanged()
    }

    override fun onBindItemView(view: View, position: Int) {
        (view as? ProfileItemView)?.bind(items[position])
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return ProfileItemView(context)
    }

    inner class ProfileItemView(context: Context) : LinearLayout(context) {

        init {
            LayoutInflater.from(context).inflate(R.layout.item_inbox_profile, this, true)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(student: FamilyMemberQuery.Student2) {
            findViewById<CircleImageView>(R.id.imageViewChild).loadImage(
                student.profileImageUrl,
                R.drawable.placeholder_student_female
            )
            // For example, with schoolId 7 and levels from school 3 "P2" and school 7 "K1", the
            // row shows "K1". If no level matches, only the name is shown.
            val className = student.studentClassLevels
                ?.firstOrNull { schoolId == null || it.school?.id == schoolId }
                ?.name
            // Missing parts are dropped, so a child without a class shows just the name, with no
            // separator.
            findViewById<TextView>(R.id.textViewChild).text =
                listOfNotNull(student.name, className).joinToString(" · ")
        }
    }
}

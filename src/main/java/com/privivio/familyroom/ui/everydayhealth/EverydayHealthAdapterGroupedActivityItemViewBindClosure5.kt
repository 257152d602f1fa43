/*
 * Function object that, when invoked, finds the constraintLayout child of the stored grouped
 * activity view and calls bindFamilyMember on it with the family member turned into member info,
 * together with the grouped activity's details.
 */
package com.privivio.familyroom.ui.everydayhealth

import androidx.constraintlayout.widget.ConstraintLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthAdapter.GroupedActivityItemView
import unnamed.FamilyMemberQuery
import unnamed.bindFamilyMember
import unnamed.toMemberInfo

class EverydayHealthAdapterGroupedActivityItemViewBindClosure5(
    private val view: GroupedActivityItemView,
    private val familyMember: FamilyMemberQuery.FamilyMember?,
    private val groupedActivity: GroupedActivity,
) : () -> Unit {
    override fun invoke() {
        with(view.findViewById<ConstraintLayout>(R.id.constraintLayout)) {
            // A null family member passes null rather than skipping the call.
            bindFamilyMember(
                familyMember?.let { toMemberInfo(it) },
                groupedActivity.activity.details
            )
        }
    }
}

/*
 * Holds a student list and an edit flag as one of the create-activity models.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.privivio.familyroom.ui.everydayhealth.Student
import unnamed.FamilyMemberQuery

/**
 * A null query list stays null; otherwise each query student becomes a Student in the same order.
 */
data class Classroom(
        val students: List<Student>?,
        val isEdit: Boolean
): CreateActivityModels {
    // The name argument is accepted but not used
    constructor(students: List<FamilyMemberQuery.Student2>?, isEdit: Boolean, name: String? = null) : this(
        students?.map { Student(it) },
        isEdit
    )
}

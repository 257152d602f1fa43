/*
 * Pairs a student with a classroom name, and can wrap a query student into a Student.
 */
package com.privivio.familyroom.ui.everydayhealth

import unnamed.ActivitiesQuery

data class StudentClassroomName(
    val student: Student?,
    val classroomName: String?
) {
    constructor(student: ActivitiesQuery.Student?, classroomName: String?) : this(Student(student), classroomName)
}

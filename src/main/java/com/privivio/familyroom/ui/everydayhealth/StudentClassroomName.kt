package com.privivio.familyroom.ui.everydayhealth

import unnamed.ActivityData

data class StudentClassroomName(
    val student: Student?,
    val classroomName: String?
) {
    constructor(student: ActivityData.Student2?, classroomName: String?) : this(Student(student), classroomName)
}

package com.privivio.familyroom.ui.everydayhealth.activity

import unnamed.ActivityData.ActivityRecord
import unnamed.ActivityData.Student2

data class Classroom(
    val id: Int?,
    val students: List<Student2>?
) : ActivityDetailModels {
    // The class id comes from the first activity; students are collected from all activities.
    constructor(activities: List<ActivityRecord>) : this(
        activities.first().activityClass?.id,
        activities.mapNotNull { it.student }
    )
}

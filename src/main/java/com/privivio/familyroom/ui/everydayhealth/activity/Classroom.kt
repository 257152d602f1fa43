package com.privivio.familyroom.ui.everydayhealth.activity

import unnamed.ActivitiesQuery.Activity as ActivityRecord
import unnamed.ActivitiesQuery.Student as Student2
import unnamed.activityClass

/**
 * An empty activities list makes first() throw. Activities without a student are dropped, and a
 * student repeated across activities is kept each time.
 */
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

package com.privivio.familyroom.ui.everydayhealth

import unnamed.ActivityData

data class GroupedActivity(
    val students: List<StudentClassroomName>,
    val activity: ActivityData.ActivityRecord,
    val activityType: ActivityType,
    val activitySubType: ActivitySubType?,
    val activityInfo: ActivityInfo?,
    val activityIds: List<String>
) : EverydayHealthModels {
    constructor(activities: List<ActivityData.ActivityRecord>) : this(
        activities.map { StudentClassroomName(it.student, it.activityClass?.name) },
        activities.first(),
        activities.first().toActivityType(),
        activities.first().toActivitySubType(),
        activities.first().toActivityInfo(),
        activities.map { it.id }
    )
}

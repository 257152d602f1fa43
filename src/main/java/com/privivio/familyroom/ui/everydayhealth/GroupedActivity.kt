/*
 * Merges several activity records that share a group into one list item. It keeps every student
 * and id, and takes the type, subtype and info from the first record.
 */
package com.privivio.familyroom.ui.everydayhealth

import unnamed.ActivitiesQuery
import unnamed.activityClass

data class GroupedActivity(
    val students: List<StudentClassroomName>,
    val activity: ActivitiesQuery.Activity,
    val activityType: ActivityType,
    val activitySubType: ActivitySubType?,
    val activityInfo: ActivityInfo?,
    val activityIds: List<String>
) : EverydayHealthModels {
    /**
     * The list must be non-empty, because first() throws on an empty list. Each student is paired
     * with its own record's class name.
     */
    constructor(activities: List<ActivitiesQuery.Activity>) : this(
        activities.map { StudentClassroomName(it.student, it.activityClass?.name) },
        activities.first(),
        activities.first().toActivityType(),
        activities.first().toActivitySubType(),
        activities.first().toActivityInfo(),
        activities.map { it.id }
    )
}

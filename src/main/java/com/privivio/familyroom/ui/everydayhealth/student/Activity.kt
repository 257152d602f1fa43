/*
 * Builds one immutable activity row for the student detail list from an activity query record.
 * Some fields are copied straight from the record and others come from helper functions.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import com.privivio.familyroom.ui.everydayhealth.ActivityInfo
import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import com.privivio.familyroom.ui.everydayhealth.activityTime
import com.privivio.familyroom.ui.everydayhealth.toActivityInfo
import com.privivio.familyroom.ui.everydayhealth.toActivitySubType
import com.privivio.familyroom.ui.everydayhealth.toActivityType
import unnamed.ActivitiesQuery.ActivityMedium
import unnamed.ActivitiesQuery.Activity as ActivityRecord
import unnamed.ActivitiesQuery.ExecutedBy
import unnamed.ExecutorType
import java.util.Date
import unnamed.medias

/**
 * Only activityType is non-null, so consumers must handle a missing executor, media, subtype,
 * info, time, details or start time.
 */
data class Activity(
    val executorType: ExecutorType?,
    val medias: List<ActivityMedium>?,
    val activitySubType: ActivitySubType?,
    val activityInfo: ActivityInfo?,
    val activityType: ActivityType,
    val activityTime: CharSequence?,
    val details: String?,
    val executedBy: ExecutedBy?,
    val startTime: Date?
) : StudentDetailModels {
    /**
     * executorType, medias, details, executedBy and startTime are taken from the record as they
     * are, while subtype, info, type and activityTime come from the imported helpers applied to
     * that record.
     */
    constructor(activity: ActivityRecord) : this(
        executorType = activity.executorType,
        medias = activity.medias,
        activitySubType = activity.toActivitySubType(),
        activityInfo = activity.toActivityInfo(),
        activityType = activity.toActivityType(),
        activityTime = activity.activityTime(),
        details = activity.details,
        executedBy = activity.executedBy,
        startTime = activity.startTime
    )
}

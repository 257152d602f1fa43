/*
 * Turns a query activity into a detail model, converting its type, subtype and info and copying
 * the other fields unchanged.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.ActivityType

import java.util.Date

import unnamed.ActivitiesQuery
import unnamed.ExecutorType
import unnamed.info
import unnamed.media
import unnamed.subType
import unnamed.type

data class Activity(
    val activityType: ActivityType?,
    val activitySubType: ActivitySubType?,
    val activityInfo: ActivityInfoDetailed?,
    val details: String?,
    val startTime: Date?,
    val endTime: Date?,
    val executorType: ExecutorType?,
    val executedBy: ActivitiesQuery.ExecutedBy?,
    val media: List<ActivitiesQuery.ActivityMedium>?
) : ActivityDetailModels {
    /**
     * Safe calls leave the type, subtype and info null when the query lacks them, so their
     * conversions only run on values that are present.
     */
    constructor(activity: ActivitiesQuery.Activity) : this(
        activityType = activity.type?.toActivityType(),
        activitySubType = activity.subType?.toActivitySubType(),
        activityInfo = activity.info?.run { toActivityInfo(this) },
        details = activity.details,
        startTime = activity.startTime,
        endTime = activity.endTime,
        executorType = activity.executorType,
        executedBy = activity.executedBy,
        media = activity.media
    )
}

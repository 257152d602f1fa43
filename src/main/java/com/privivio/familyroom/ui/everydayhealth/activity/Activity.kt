package com.privivio.familyroom.ui.everydayhealth.activity

import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.ActivityType

import java.util.Date

import unnamed.ActivityData
import unnamed.ExecutorType

data class Activity(
    val activityType: ActivityType?,
    val activitySubType: ActivitySubType?,
    val activityInfo: ActivityInfoDetailed?,
    val details: String?,
    val startTime: Date?,
    val endTime: Date?,
    val executorType: ExecutorType?,
    val executedBy: ActivityData.ExecutedBy?,
    val media: List<ActivityData.ActivityMedium>?
) : ActivityDetailModels {
    constructor(activity: ActivityData.ActivityRecord) : this(
        activityType = activity.type?.run { toActivityType(this) },
        activitySubType = activity.subType?.run { toActivitySubType(this) },
        activityInfo = activity.info?.run { toActivityInfo(this) },
        details = activity.details,
        startTime = activity.startTime,
        endTime = activity.endTime,
        executorType = activity.executorType,
        executedBy = activity.executedBy,
        media = activity.media
    )
}

/*
 * Records the creator's thumbnail, name and date of an activity log entry as an
 * ActivityDetailModels item.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import java.util.Date
import unnamed.ActivitiesLog.Entry

data class CreatedBy(
    val profileThumbnail: String?,
    val name: String?,
    val date: Date?
) : ActivityDetailModels {
    /**
     * The creator fields are null when the entry has no creator.
     */
    constructor(activitiesLog: Entry) : this(
        activitiesLog.creator?.profileThumbnail,
        activitiesLog.creator?.name,
        activitiesLog.date?.date
    )
}

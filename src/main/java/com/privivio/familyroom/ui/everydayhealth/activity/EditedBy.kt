/*
 * Holds one editor row for an activity's detail list, with thumbnail, name, count and date all
 * nullable.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import unnamed.ActivitiesLog
import java.util.Date

data class EditedBy(
        val profileThumbnail: String?,
        val name: String?,
        val count: Int?,
        val date: Date?
): ActivityDetailModels {
    /**
     * A missing person or date leaves those fields null instead of failing the conversion.
     */
    constructor(activitiesLog: ActivitiesLog.Entry) : this(
        activitiesLog.person?.profileImageUrl,
        activitiesLog.person?.name,
        activitiesLog.count,
        activitiesLog.date?.date
    )
}

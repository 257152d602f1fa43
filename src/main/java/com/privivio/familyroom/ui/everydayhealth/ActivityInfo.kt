/*
 * Holds the app-side form of an activity's details. It converts the GraphQL
 * ActivitiesQuery.ActivityInfo into app enums and a volume pair.
 */
package com.privivio.familyroom.ui.everydayhealth

import com.privivio.familyroom.ui.everydayhealth.activity.toPair
import unnamed.ActivitiesQuery
import unnamed.VolumeUnit
import unnamed.type

data class ActivityInfo(
    val color: ActivityInfoColor?,
    val doseCount: Int?,
    val feedType: ActivityInfoFeedType?,
    val foodServings: String?,
    val medicineType: ActivityInfoMedicine?,
    val name: String?,
    val purpose: String?,
    val side: ActivityInfoSide?,
    val texture: ActivityInfoTexture?,
    val volume: Pair<Double, VolumeUnit>?,
    val inventory: ActivityInfoInventory? = null,
) {
    /**
     * A null source, or any null field in it, leaves the matching property null. Enum fields go
     * through their to... mappers and volume goes through toPair. Inventory is mapped only from
     * its nested type.
     */
    internal constructor(activityInfo: ActivitiesQuery.ActivityInfo?) : this(
        color = activityInfo?.color?.toActivityInfoColor(),
        doseCount = activityInfo?.doseCount,
        feedType = activityInfo?.feedType?.toActivityInfoFeedType(),
        foodServings = activityInfo?.foodServings,
        medicineType = activityInfo?.medicineType?.toActivityInfoMedicine(),
        name = activityInfo?.name,
        purpose = activityInfo?.purpose,
        side = activityInfo?.side?.toActivityInfoSide(),
        texture = activityInfo?.texture?.toActivityInfoTexture(),
        volume = activityInfo?.volume?.toPair(),
        inventory = activityInfo?.inventory?.type?.toActivityInfoInventory()
    )
}

package com.privivio.familyroom.ui.everydayhealth.student

import unnamed.ActivityData.ActivityRecord
import unnamed.ActivityData.ExecutedBy
import unnamed.ExecutorType

data class CarriedOutBy(
    val executors: List<Pair<ExecutorType?, ExecutedBy?>>? = null
) : StudentDetailModels {
    constructor(activities: List<ActivityRecord>, label: String? = null) : this(
        executors = activities.map {
            Pair(
                first = it.executorType,
                second = it.executedBy
            )
        }
    )
}

/*
 * Gathers who carried out a set of activities into pairs of executor type and executor for one
 * detail row.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import unnamed.ActivitiesQuery.Activity as ActivityRecord
import unnamed.ActivitiesQuery.ExecutedBy
import unnamed.ExecutorType

data class CarriedOutBy(
    val executors: List<Pair<ExecutorType?, ExecutedBy?>>? = null
) : StudentDetailModels {
    /**
     * Pairs keep the input order, and an empty list gives an empty list, not null.
     */
    constructor(activities: List<ActivityRecord>, label: String? = null) : this(
        executors = activities.map {
            Pair(
                first = it.executorType,
                second = it.executedBy
            )
        }
    )
}

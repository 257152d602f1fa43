/*
 * Entry that carries the list of activity types available for selection.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.privivio.familyroom.ui.everydayhealth.ActivityType

data class SelectActivity(val activityTypes: List<ActivityType>) : CreateActivityModels

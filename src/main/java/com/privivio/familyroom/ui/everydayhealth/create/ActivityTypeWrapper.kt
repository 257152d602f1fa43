/*
 * Wraps an ActivityType so it can sit among the create-activity models.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.privivio.familyroom.ui.everydayhealth.ActivityType

data class ActivityTypeWrapper(
        val activityType: ActivityType
): CreateActivityModels

/*
 * Start-time entry holding a non-null date, unlike the optional dates in EndTime.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import java.util.Date

data class StartTime(val date: Date) : CreateActivityModels

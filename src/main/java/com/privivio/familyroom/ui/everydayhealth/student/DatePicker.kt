/*
 * Student detail row that holds one required, non-null date.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import java.util.Date

data class DatePicker(
    val date: Date
) : StudentDetailModels

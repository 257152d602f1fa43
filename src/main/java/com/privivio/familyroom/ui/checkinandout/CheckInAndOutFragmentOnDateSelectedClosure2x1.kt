/*
 * Suspend function object that, when run in a coroutine, reads the month and year of a chosen Date
 * and hands them to the fragment's updateMonthYear.
 */
package com.privivio.familyroom.ui.checkinandout

import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

internal class CheckInAndOutFragmentOnDateSelectedClosure2x1(
    private val date: Date,
    private val fragment: CheckInAndOutFragment
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Calendar.getInstance uses the default time zone, so month and year follow the device
        // zone.
        with(Calendar.getInstance()) {
            time = date

            // Calendar.MONTH is zero-based, so a March date yields 2, not 3.
            val month = get(Calendar.MONTH)
            val year = get(Calendar.YEAR)

            fragment.updateMonthYear(month, year)
        }
    }
}

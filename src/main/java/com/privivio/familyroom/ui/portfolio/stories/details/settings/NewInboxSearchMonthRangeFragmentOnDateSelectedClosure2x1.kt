/*
 * Runs as a suspend function in a coroutine and splits the given date into its calendar month and
 * year, using the default time zone and locale.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.settings

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class NewInboxSearchMonthRangeFragmentOnDateSelectedClosure2x1(
    val date: Date
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH is zero-based, so a March date gives 2; neither value leaves this method.
        val selectedMonth = calendar[Calendar.MONTH]
        val selectedYear = calendar[Calendar.YEAR]
    }
}

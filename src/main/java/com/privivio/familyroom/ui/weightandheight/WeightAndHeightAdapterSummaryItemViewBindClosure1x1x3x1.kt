/*
 * Closure that writes the relative date string for two DateWrappers into the shared
 * AtomicReference, using the current time in place of any null date.
 */
package com.privivio.familyroom.ui.weightandheight

import com.privivio.familyroom.common.apollo.DateWrapper
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

internal class WeightAndHeightAdapterSummaryItemViewBindClosure1x1x3x1(
    private val dateString: AtomicReference<String?>,
    private val view: WeightAndHeightAdapter.SummaryItemView
) : (DateWrapper, DateWrapper) -> Unit {
    override fun invoke(date: DateWrapper, oldDate: DateWrapper) {
        dateString.set(view.relativeDateString(date.date
            ?: Date(), oldDate.date ?: Date()))
    }
}

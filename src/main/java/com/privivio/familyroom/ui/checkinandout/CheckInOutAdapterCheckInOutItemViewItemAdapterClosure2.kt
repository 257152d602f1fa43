/*
 * Each call returns a new, empty FastAdapter ItemAdapter that holds TemperatureItem entries.
 */
package com.privivio.familyroom.ui.checkinandout

import com.mikepenz.fastadapter.adapters.ItemAdapter

object CheckInOutAdapterCheckInOutItemViewItemAdapterClosure2 : () -> ItemAdapter<TemperatureItem> {
    override fun invoke(): ItemAdapter<TemperatureItem> = ItemAdapter()
}

package com.privivio.familyroom.ui.checkinandout

import unnamed.ItemAdapter

object CheckInOutAdapterCheckInOutItemViewItemAdapterClosure2 : () -> ItemAdapter<TemperatureItem> {
    override fun invoke(): ItemAdapter<TemperatureItem> = ItemAdapter()
}

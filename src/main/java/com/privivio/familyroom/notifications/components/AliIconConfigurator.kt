package com.privivio.familyroom.notifications.components

import com.privivio.familyroom.beta.R
import io.karn.notify.entities.Payload.Header

object AliIconConfigurator :
  (Header) -> Unit {
  override fun invoke(header: Header) {
    header.icon = R.drawable.ic_notification
  }
}

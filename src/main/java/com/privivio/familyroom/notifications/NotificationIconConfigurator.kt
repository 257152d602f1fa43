package com.privivio.familyroom.notifications

import com.privivio.familyroom.beta.R
import io.karn.notify.entities.Payload.Header

internal object NotificationIconConfigurator :
  (Header) -> Unit {
  override fun invoke(header: Header) {
    header.icon = R.drawable.ic_notification
  }
}

package com.privivio.familyroom.notifications

import com.privivio.familyroom.beta.R
import unnamed.q16

internal object NotificationIconConfigurator :
  (q16) -> Unit {
  override fun invoke(header: q16) {
    header.a = R.drawable.ic_notification
  }
}

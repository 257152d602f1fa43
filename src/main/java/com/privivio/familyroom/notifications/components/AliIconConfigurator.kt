package com.privivio.familyroom.notifications.components

import com.privivio.familyroom.beta.R
import unnamed.q16

object AliIconConfigurator :
  (q16) -> Unit {
  override fun invoke(header: q16) {
    header.a = R.drawable.ic_notification
  }
}

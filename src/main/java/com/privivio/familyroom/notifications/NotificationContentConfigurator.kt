package com.privivio.familyroom.notifications

import unnamed.p16

internal class NotificationContentConfigurator(
  private val title: String,
  private val message: String,
) : (p16.c) -> Unit {
  override fun invoke(content: p16.c) {
    content.a = title
    content.b = message
  }
}

package com.privivio.familyroom.notifications

import io.karn.notify.entities.Payload.Content

internal class NotificationContentConfigurator(
  private val title: String,
  private val message: String,
) : (Content.Default) -> Unit {
  override fun invoke(content: Content.Default) {
    content.title = title
    content.text = message
  }
}

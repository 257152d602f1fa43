package com.privivio.familyroom.notifications.components

import com.privivio.familyroom.data.aliyun.AliMessage
import io.karn.notify.entities.Payload.Content

internal class AliMessageContentConfigurator(
  private val message: AliMessage?,
) : (Content.Default) -> Unit {
  override fun invoke(content: Content.Default) {
    content.title = message?.title
    content.text = message?.msg
  }
}

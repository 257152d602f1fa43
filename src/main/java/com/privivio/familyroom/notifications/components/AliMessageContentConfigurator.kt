package com.privivio.familyroom.notifications.components

import com.privivio.familyroom.data.aliyun.AliMessage
import unnamed.p16

internal class AliMessageContentConfigurator(
  private val message: AliMessage?,
) : (p16.c) -> Unit {
  override fun invoke(content: p16.c) {
    content.a = message?.title
    content.b = message?.msg
  }
}

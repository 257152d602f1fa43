package com.privivio.familyroom.notifications.components

import com.privivio.familyroom.data.aliyun.AliMessage
import unnamed.GenericTypeHolder

class AliMessageType : GenericTypeHolder<AliMessage> {
  constructor()
}

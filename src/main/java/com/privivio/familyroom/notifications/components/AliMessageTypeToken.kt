package com.privivio.familyroom.notifications.components

import com.privivio.familyroom.data.aliyun.AliMessage
import unnamed.rl3

class AliMessageTypeToken : rl3<AliMessage>()

/*
 * Holds the AliMessage type token that Gson uses to parse push summaries.
 */
package com.privivio.familyroom.notifications.components

import com.privivio.familyroom.data.aliyun.AliMessage
import com.google.gson.reflect.TypeToken

class AliMessageType : TypeToken<AliMessage> {
  constructor()
}

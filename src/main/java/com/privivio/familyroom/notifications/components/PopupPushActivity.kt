/*
 * Handles a tapped system push notification by parsing its summary text as a JSON AliMessage,
 * updating the inbox badge from the message's unread count, and launching InitActivity with a
 * target type and id taken from the message. The Gson comes from the Hilt singleton graph through
 * GsonProvider, and AliMessageType supplies its type token. Any failure, whether a missing context
 * or bad JSON, leaves the message null, so the app still opens with a null target type and id.
 */
package com.privivio.familyroom.notifications.components

import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.privivio.familyroom.data.aliyun.AliMessage
import com.privivio.familyroom.ui.init.InitActivity
import timber.log.Timber
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.InboxBadge

class PopupPushActivity : AndroidPopupActivity() {

  override fun onSysNoticeOpened(title: String, summary: String, extMap: MutableMap<String, String>) {
    Timber.d("onSysNoticeOpened() called with: title = [$title], summary = [$summary]")

    val aliMessage = try {
      // A null context throws here, and the outer catch logs it and yields a null message.
      val appContext = applicationContext ?: throw IllegalStateException()
      val gson = EntryPoints.get(Contexts.getApplication(appContext.applicationContext), GsonProvider::class.java).getGson()
      // A payload that cannot be parsed yields no message
      try {
        val type = AliMessageType().type
        gson.fromJson<AliMessage>(summary, type)
      } catch (e: Throwable) {
        null
      }
    } catch (cme: IllegalStateException) {
      Timber.d("Json parsed error with message = [${cme.message}]")
      null
    }

    val data: String? = aliMessage?.action

    aliMessage?.let { message -> message.inboxUnreadCount?.let(InboxBadge::update) }

    // The first field wins whenever it is non-null; the second is used only when the first is
    // null, and both stay null when the message is null.
    val targetType: String? = aliMessage?.targetType ?: aliMessage?.type
    val targetId: String? = aliMessage?.communicationId ?: aliMessage?.targetId

    Timber.d("onSysNoticeOpened() aliMessage?.data action = $data")
    Timber.d("onSysNoticeOpened() aliMessage?.data inboxUnreadCount = ${aliMessage?.inboxUnreadCount}")
    Timber.d("onSysNoticeOpened() aliMessage?.data type = ${aliMessage?.type}")
    Timber.d("onSysNoticeOpened() aliMessage?.data conversationId = ${aliMessage?.conversationId}")
    Timber.d("onSysNoticeOpened() aliMessage?.data messageId = ${aliMessage?.messageId}")
    Timber.d("onSysNoticeOpened() aliMessage?.data communicationType = ${aliMessage?.communicationType}")
    Timber.d("onSysNoticeOpened() aliMessage?.data communicationId = ${aliMessage?.communicationId}")

    startActivity(InitActivity.getIntent(this, targetType, targetId))

    // Closing here keeps this activity from staying behind InitActivity.
    finish()
  }
}

package com.privivio.familyroom.notifications.components

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.Gson
import com.privivio.familyroom.App
import com.privivio.familyroom.data.aliyun.AliMessage
import com.privivio.familyroom.data.applifecycle.AppLifecycleState
import com.privivio.familyroom.data.preferences.AppPreferences
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppNotificationType
import unnamed.NotificationSubscription
import io.karn.notify.Notify

@AndroidEntryPoint
class MyMessageReceiver : Hilt_MyMessageReceiver() {
  @Inject
  lateinit var gson: Gson
  @Inject
  lateinit var appPreferences: AppPreferences
  @Inject
  lateinit var notificationSubscription: NotificationSubscription

  override fun onNotification(
    context: Context,
    title: String,
    summary: String,
    extraMap: Map<String, String>,
  ) {
  }

  override fun onMessage(context: Context, cPushMessage: CPushMessage) {
    Timber.d(
      "onMessage() called with: cPushMessage.title = [${cPushMessage.title}], cPushMessage.content = [${cPushMessage.content}]"
    )
    if (!appPreferences.userCredentialsExist()) return
    if (
      !TextUtils.isEmpty(cPushMessage.title)
      && !TextUtils.isEmpty(cPushMessage.content)
    ) {
      var aliMessage: AliMessage? = null

      try {
        // A payload that fails to parse leaves the message null
        aliMessage = try {
          gson.fromJson<AliMessage>(cPushMessage.content, AliMessageTypeToken().type)
        } catch (e: Throwable) {
          null
        }
      } catch (e: IllegalStateException) {
        Timber.d("Json parsed error with message = [${e.message}]")
      }
      val action = aliMessage?.action
      val inboxUnreadCount = aliMessage?.inboxUnreadCount?.toIntOrNull()
      val type = aliMessage?.targetType ?: aliMessage?.type
      val targetId = aliMessage?.communicationId ?: aliMessage?.targetId

      Timber.d("onMessage() aliMessage?.data action = $action")
      Timber.d("onMessage() aliMessage?.data inboxUnreadCount = ${aliMessage?.inboxUnreadCount}")
      Timber.d("onMessage() aliMessage?.data type = ${aliMessage?.type}")
      Timber.d("onMessage() aliMessage?.data conversationId = ${aliMessage?.conversationId}")
      Timber.d("onMessage() aliMessage?.data messageId = ${aliMessage?.messageId}")
      Timber.d("onMessage() aliMessage?.data communicationType = ${aliMessage?.communicationType}")
      Timber.d("onMessage() aliMessage?.data communicationId = ${aliMessage?.communicationId}")

      if (action?.uppercase(Locale.getDefault()) == "SHOWREDDOT") {

        App.activeCount = inboxUnreadCount ?: 0

        try {
          when (AppNotificationType.valueOf(type?.uppercase(Locale.getDefault()).toString())) {
            AppNotificationType.MESSAGE, AppNotificationType.COMMUNICATION, AppNotificationType.BULLETIN -> {
              notificationSubscription.messageEvent.onNext(true)
            }
            else -> {
              appPreferences.saveNewNotification(AppNotificationType.valueOf(type?.uppercase(Locale.getDefault()).toString()))
              notificationSubscription.generalEvent.onNext(true)
            }
          }
          when (AppNotificationType.valueOf(type?.uppercase(Locale.getDefault()).toString())) {
            AppNotificationType.CASHLESSPAYMENT -> {
              notificationSubscription.cashlessEvent.onNext(true)
            }
            else -> {}
          }
        } catch (e: IllegalArgumentException) {
          Timber.d("onMessage: Unknown AppNotificationType")
        }
      }

      val thisAppLifecycleState = appPreferences.appLifecycleState
      Timber.d("onMessage() called with appLifecycleState = [$thisAppLifecycleState]")
      if (thisAppLifecycleState == AppLifecycleState.FOREGROUND) return

      val creator = Notify.with(context)
      creator.header(AliIconConfigurator)
      creator.content(AliMessageContentConfigurator(aliMessage))
      creator.meta(ContentIntentConfigurator(context, type, targetId))

      creator.show()
    } else {
      Timber.d("onMessage() called with empty title or content")
    }
  }

  override fun onNotificationOpened(
    context: Context,
    title: String,
    summary: String,
    extraMap: String,
  ) {
  }

  override fun onNotificationReceivedInApp(
    context: Context,
    title: String,
    summary: String,
    extraMap: Map<String, String>,
    openType: Int,
    openActivity: String,
    openUrl: String,
  ) {
  }

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
  }

  override fun onNotificationRemoved(context: Context, messageId: String) {
  }

  override fun onNotificationClickedWithNoAction(
    context: Context,
    title: String,
    summary: String,
    extraMap: String,
  ) {
  }
}

package com.privivio.familyroom.notifications

import dagger.hilt.android.AndroidEntryPoint
import android.app.PendingIntent
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.privivio.familyroom.App
import com.privivio.familyroom.data.applifecycle.AppLifecycleState
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.init.InitActivity
import com.privivio.familyroom.ui.main.ForeGroundNotificationData
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppNotificationType
import unnamed.NotificationSubscription
import io.karn.notify.Notify
import io.karn.notify.entities.Payload.Meta

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {

  @Inject
  lateinit var appPreferences: AppPreferences
  @Inject
  lateinit var notificationSubscription: NotificationSubscription

  override fun onCreate() {
    super.onCreate()
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Timber.d("onMessageReceived() called with: remoteMessage?.data = [${remoteMessage.data}]")
    if (!appPreferences.userCredentialsExist()) return

    with(remoteMessage) {
      var action = data["action"] ?: ""
      var inboxUnreadCount = data["inboxUnreadCount"]?.toIntOrNull() ?: 0
      var dataMessage = data["msg"] ?: ""
      var type = data["targetType"] ?: data["type"] ?: ""
      var dataTitle = data["title"] ?: ""
      var conversationId = data["conversationId"] ?: ""
      var messageId = data["messageId"] ?: ""
      var communicationType = data["communicationType"] ?: ""
      var targetId = data["communicationId"] ?: data["targetId"] ?: ""
      var timelines = data["timelines"] ?: ""

      Timber.d("onMessageReceived() remoteMessage?.data action = $action")
      Timber.d("onMessageReceived() remoteMessage?.data inboxUnreadCount = $inboxUnreadCount")
      Timber.d("onMessageReceived() remoteMessage?.data dataMessage = $dataMessage")
      Timber.d("onMessageReceived() remoteMessage?.data type = $type")
      Timber.d("onMessageReceived() remoteMessage?.data dataTitle = $dataTitle")
      Timber.d("onMessageReceived() remoteMessage?.data conversationId = $conversationId")
      Timber.d("onMessageReceived() remoteMessage?.data messageId = $messageId")
      Timber.d("onMessageReceived() remoteMessage?.data communicationType = $communicationType")
      Timber.d("onMessageReceived() remoteMessage?.data targetId = $targetId")

      if (action.uppercase(Locale.getDefault()) == "SHOWREDDOT") {

        App.activeCount = inboxUnreadCount

        try {
          when (AppNotificationType.valueOf(type.uppercase(Locale.getDefault()))) {
            AppNotificationType.MESSAGE, AppNotificationType.COMMUNICATION, AppNotificationType.BULLETIN -> {
              notificationSubscription.messageEvent.onNext(true)
            }
            else -> {
              appPreferences.saveNewNotification(AppNotificationType.valueOf(type.uppercase(Locale.getDefault())))
              notificationSubscription.generalEvent.onNext(true)
            }
          }
          when (AppNotificationType.valueOf(type.uppercase(Locale.getDefault()))) {
            AppNotificationType.CASHLESSPAYMENT -> {
              notificationSubscription.cashlessEvent.onNext(true)
            }
            else -> {}
          }
        } catch (e: IllegalArgumentException) {
          Timber.d("onMessageReceived: Unknown AppNotificationType")
        }

        Timber.d("onMessageReceived() called with appLifecycleState = [${appPreferences.appLifecycleState}]")
        if (appPreferences.appLifecycleState == AppLifecycleState.FOREGROUND) {
          notificationSubscription.foregroundEvent.onNext(
            ForeGroundNotificationData(
              type,
              timelines,
              targetId
            )
          )
        } else {
          val creator = Notify.with(this@MessagingService)
          creator.header(NotificationIconConfigurator)
          creator.content(NotificationContentConfigurator(dataTitle, dataMessage))
          val contentIntent: (Meta) -> Unit = { meta ->
            val service = this@MessagingService
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              PendingIntent.getActivity(
                service,
                0,
                InitActivity.getIntent(service, type, targetId, timelines),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
              )
            } else {
              PendingIntent.getActivity(
                service,
                0,
                InitActivity.getIntent(service, type, targetId, timelines),
                PendingIntent.FLAG_UPDATE_CURRENT
              )
            }

            meta.clickIntent = pendingIntent
          }
          creator.meta(contentIntent)

          creator.show()
        }
      }
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    Timber.d("onNewToken called")
    appPreferences.setToken(token)
  }
}

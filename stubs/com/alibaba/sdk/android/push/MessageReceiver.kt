// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push): a replacement for a library not served here.
// The push channel is a service this build cannot reach, so this is a plain stand-in for its receiver: the
// broadcasts it is handed (the actions the app's manifest registers its receiver for; extras below, maps travel as a
// JSON object string) are dispatched to the matching callback: a received push by its type, an opened notification
// by its open type (Aliyun's 4: opens nothing).
package com.alibaba.sdk.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.notification.CPushMessage
import org.json.JSONObject

abstract class MessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val summary = intent.getStringExtra(EXTRA_SUMMARY) ?: ""
        val extra = intent.getStringExtra(EXTRA_MAP) ?: "{}"
        when (intent.action) {
            ACTION_RECEIVE -> when (intent.getStringExtra(EXTRA_TYPE)) {
                TYPE_MESSAGE -> onMessage(
                    context,
                    CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID), intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT))
                )
                TYPE_NOTIFICATION -> onNotification(context, title, summary, toMap(extra))
                TYPE_NOTIFICATION_IN_APP -> onNotificationReceivedInApp(
                    context, title, summary, toMap(extra),
                    intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                    intent.getStringExtra(EXTRA_OPEN_ACTIVITY) ?: "",
                    intent.getStringExtra(EXTRA_OPEN_URL) ?: ""
                )
            }
            ACTION_NOTIFICATION_OPENED ->
                if (intent.getIntExtra(EXTRA_OPEN_TYPE, 0) == OPEN_TYPE_NONE) onNotificationClickedWithNoAction(context, title, summary, extra)
                else onNotificationOpened(context, title, summary, extra)
            ACTION_NOTIFICATION_REMOVED -> onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID) ?: "")
        }
    }

    /** A message pushed to the app. */
    protected open fun onMessage(context: Context, cPushMessage: CPushMessage) {}

    /** A notification arrived (shown by the system). */
    protected open fun onNotification(context: Context, title: String, summary: String, extraMap: Map<String, String>) {}

    /** A notification arrived while the app is in front and was handed to the app instead of shown. */
    protected open fun onNotificationReceivedInApp(
        context: Context, title: String, summary: String, extraMap: Map<String, String>,
        openType: Int, openActivity: String, openUrl: String
    ) {}

    /** The user opened a notification; [extraMap] is a JSON object string. */
    protected open fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String) {}

    /** The user tapped a notification that opens nothing; [extraMap] is a JSON object string. */
    protected open fun onNotificationClickedWithNoAction(context: Context, title: String, summary: String, extraMap: String) {}

    /** The user removed a notification. */
    protected open fun onNotificationRemoved(context: Context, messageId: String) {}

    companion object {
        const val ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE"
        const val ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED"
        const val ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED"
        const val EXTRA_TYPE = "type"
        const val TYPE_MESSAGE = "message"
        const val TYPE_NOTIFICATION = "notification"
        const val TYPE_NOTIFICATION_IN_APP = "notificationInApp"
        const val OPEN_TYPE_NONE = 4
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_SUMMARY = "summary"
        const val EXTRA_MAP = "extraMap"
        const val EXTRA_OPEN_TYPE = "openType"
        const val EXTRA_OPEN_ACTIVITY = "openActivity"
        const val EXTRA_OPEN_URL = "openUrl"

        internal fun toMap(json: String): MutableMap<String, String> {
            val map = LinkedHashMap<String, String>()
            val obj = try { JSONObject(json) } catch (e: Exception) { return map }
            obj.keys().forEach { key -> map[key] = obj.optString(key) }
            return map
        }
    }
}

// Stand-in for Notify (io.karn:notify): a replacement for a library not served here.
// Entry point: Notify.with(context) starts a notification to fill in and show.
package io.karn.notify

import android.content.Context

class Notify(val context: Context) {
    companion object {
        /** Notification channel the notifications are posted to (created on first use, API 26+). */
        const val CHANNEL_ID = "application_notification"
        const val CHANNEL_NAME = "Application notifications"

        @JvmStatic
        fun with(context: Context): NotifyCreator = NotifyCreator(Notify(context))
    }
}

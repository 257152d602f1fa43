// Stand-in for Notify (io.karn:notify): a replacement for a library not served here.
// Collects header, content and meta of one notification and posts it with NotificationManagerCompat.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.karn.notify.entities.Payload
import java.util.concurrent.atomic.AtomicInteger

class NotifyCreator(private val notify: Notify) {
    val header = Payload.Header()
    val meta = Payload.Meta()
    private val content = Payload.Content.Default()

    /** Sets the small icon. */
    fun header(init: Payload.Header.() -> Unit): NotifyCreator {
        header.init()
        return this
    }

    /** Sets what a tap opens. */
    fun meta(init: Payload.Meta.() -> Unit): NotifyCreator {
        meta.init()
        return this
    }

    /** Fills in the title and text. */
    fun content(init: Payload.Content.Default.() -> Unit): NotifyCreator {
        content.init()
        return this
    }

    /** Posts the notification; returns its id. */
    fun show(): Int {
        val context = notify.context
        ensureChannel(context)
        val notification = NotificationCompat.Builder(context, Notify.CHANNEL_ID)
            .setSmallIcon(header.icon)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content.text))
            .setContentIntent(meta.clickIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        val id = nextId.incrementAndGet()
        NotificationManagerCompat.from(context).notify(id, notification)
        return id
    }

    private fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel(Notify.CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(Notify.CHANNEL_ID, Notify.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    private companion object {
        val nextId = AtomicInteger((System.currentTimeMillis() % 100_000).toInt())
    }
}

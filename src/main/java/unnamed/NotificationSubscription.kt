package unnamed

import com.privivio.familyroom.ui.main.ForeGroundNotificationData
import io.reactivex.subjects.PublishSubject

/**
 * The app's hub for push events (one instance, provided by the application component).
 * The push services ([com.privivio.familyroom.notifications.MessagingService], MyMessageReceiver) emit into it,
 * and the screens subscribe to refresh what they show.
 */
class NotificationSubscription {
    /** A message, communication or bulletin push arrived. */
    val messageEvent: PublishSubject<Boolean> = PublishSubject.create()

    /** Any other push arrived (broadcasts, fees, portfolio, ...); its red dot is saved in the preferences. */
    val generalEvent: PublishSubject<Boolean> = PublishSubject.create()

    /** A cashless payment push arrived. */
    val cashlessEvent: PublishSubject<Boolean> = PublishSubject.create()

    /** A push arrived while the app is in the foreground. */
    val foregroundEvent: PublishSubject<ForeGroundNotificationData> = PublishSubject.create()

    /** The conversation screens' name for [messageEvent]: a new message to load. */
    val communication: PublishSubject<Boolean> get() = messageEvent

    /** The badge and broadcast screens' name for [generalEvent]: new items whose badges change. */
    val badge: PublishSubject<Boolean> get() = generalEvent
}

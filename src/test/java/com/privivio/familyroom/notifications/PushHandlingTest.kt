/*
 * Checks push handling on two channels: a Firebase message handed to MessagingService, and an
 * Aliyun message that arrives either as a MessageReceiver broadcast or through PopupPushActivity.
 * In each test the push's unread count becomes App.activeCount. When the app is in the foreground,
 * a Firebase push also emits on the notification subscription's general and foreground events.
 * Before each test, credentials are saved and the lifecycle state is set to background, so only
 * tests that set foreground or start the app treat it as open.
 */
package com.privivio.familyroom.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.sdk.android.push.MessageReceiver
import com.google.firebase.messaging.RemoteMessage
import com.privivio.familyroom.App
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.data.applifecycle.AppLifecycleState
import com.privivio.familyroom.data.preferences.UserCredentials
import com.privivio.familyroom.notifications.components.PopupPushActivity
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.init.InitActivity
import com.privivio.familyroom.ui.main.ForeGroundNotificationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AppNotificationType

/** Firebase push (red dots, saved flags, foreground event) and Aliyun push (local notification and the pop-up);
 *  a push while the app, started as on a device, is open shows the in-app bar. */
@RunWith(RobolectricTestRunner::class)
class PushHandlingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = testPreferences()

    private val server = StubServer().start()

    @After
    fun stopServer() {
        // The property is cleared so that no later test's app keeps using the URL of this stopped
        // server.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Before
    fun signIn() {
        // Credentials are saved first so that the push code sees a signed-in user.
        preferences.saveUserCredentialsWithTenYearToken(UserCredentials("parent@example.test", "access", "refresh"))
        preferences.setAppLifecycleState(AppLifecycleState.BACKGROUND) // not opened (an earlier start may have left the process lifecycle on)
    }

    /** The InitActivity intent a posted notification opens. */
    private fun openedByNotification(): Intent {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Expects exactly one posted notification (single() throws otherwise) and unwraps its
        // PendingIntent into the Intent it would start.
        return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
    }

    @Test
    fun aFirebasePushInTheForegroundSavesTheRedDotAndRaisesTheBanner() {
        preferences.setAppLifecycleState(AppLifecycleState.FOREGROUND)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // test() subscribes recording observers before the message arrives, so they capture what
        // handling it emits.
        val general = service.notificationSubscription.generalEvent.test()
        val foreground = service.notificationSubscription.foregroundEvent.test()

        // targetType picks the saved type (fees gives FEES) and inboxUnreadCount becomes
        // App.activeCount. targetType, timelines and targetId fill the ForeGroundNotificationData,
        // in that order.
        service.onMessageReceived(RemoteMessage.Builder("fcm@test").setData(mapOf(
            "action" to "showRedDot", "inboxUnreadCount" to "3", "targetType" to "fees", "targetId" to "inv-9", "timelines" to "t1"
        )).build())

        assertEquals(3, App.activeCount)
        assertEquals(listOf(AppNotificationType.FEES), preferences.loadNewNotifications())
        general.assertValue(true)
        foreground.assertValue(ForeGroundNotificationData("fees", "t1", "inv-9"))
    }

    @Test
    fun aPushWhileTheAppIsOpenShowsTheInAppBarAndNoNotification() {
        // Starts the app's main screen signed in against the StubServer, so the app is open when
        // the push arrives.
        val main = server.startSignedIn()

        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("fcm@test").setData(mapOf(
            "action" to "showRedDot", "inboxUnreadCount" to "1", "targetType" to "fees", "targetId" to "inv-9", "timelines" to "t1"
        )).build())

        assertNotNull(awaitText(main, main.getString(R.string.main_new_notification)))
        // With the app open, the push posts no system notification at all; only the in-app bar
        // appears.
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun anAliyunPushInTheBackgroundPostsANotificationThatOpensTheApp() {
        val content = """{"action":"SHOWREDDOT","inboxUnreadCount":"2","type":"portfolio","title":"New moment","msg":"Ethan's art","targetId":"pf-5"}"""
        // The Aliyun payload is JSON in EXTRA_CONTENT, and here the type key is type rather than
        // targetType. setPackage limits the broadcast to this app's receivers.
        context.sendBroadcast(Intent(MessageReceiver.ACTION_RECEIVE).setPackage(context.packageName).putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_MESSAGE)
            .putExtra(MessageReceiver.EXTRA_TITLE, "New moment").putExtra(MessageReceiver.EXTRA_CONTENT, content))
        // The broadcast is handled only when the main looper runs, so it must be idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, App.activeCount)
        assertEquals(listOf(AppNotificationType.PORTFOLIO), preferences.loadNewNotifications())
        val open = openedByNotification()
        // The posted notification opens InitActivity, passing the payload's type and targetId as
        // the appNotificationType and target_id extras.
        assertEquals(InitActivity::class.java.name, open.component!!.className)
        assertEquals("portfolio", open.getStringExtra("appNotificationType"))
        assertEquals("pf-5", open.getStringExtra("target_id"))
    }

    @Test
    fun theAliyunPopUpOpensTheAppAtTheTarget() {
        // The pop-up reads its payload from EXTRA_SUMMARY. For a communication, the target id
        // comes from communicationId.
        val summary = """{"action":"SHOWREDDOT","inboxUnreadCount":"4","targetType":"communication","communicationId":"cm-7"}"""
        val popup = Robolectric.buildActivity(PopupPushActivity::class.java, Intent(context, PopupPushActivity::class.java)
            .putExtra(MessageReceiver.EXTRA_TITLE, "School message").putExtra(MessageReceiver.EXTRA_SUMMARY, summary)).create().get()

        assertEquals(4, App.activeCount)
        val open = shadowOf(popup).nextStartedActivity
        assertEquals(InitActivity::class.java.name, open.component!!.className)
        assertEquals("communication", open.getStringExtra("appNotificationType"))
        assertEquals("cm-7", open.getStringExtra("target_id"))
        // Creating the pop-up is enough: it starts InitActivity and is already finishing
        // afterwards.
        assertTrue(popup.isFinishing)
    }
}

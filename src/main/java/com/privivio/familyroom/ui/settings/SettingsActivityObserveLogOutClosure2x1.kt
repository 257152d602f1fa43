/*
 * Suspend block that checks the activity's cleaner is non-null, then asks Firebase Cloud Messaging
 * to delete this device's registration token.
 */
package com.privivio.familyroom.ui.settings

import com.google.firebase.messaging.FirebaseMessaging
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

class SettingsActivityObserveLogOutClosure2x1(
    val activity: SettingsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Objects.requireNonNull(activity.cleaner)
        FirebaseMessaging.getInstance().deleteToken()
    }
}

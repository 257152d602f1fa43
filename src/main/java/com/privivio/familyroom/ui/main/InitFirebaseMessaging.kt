/*
 * Suspends until the Firebase messaging token is fetched, then saves it in preferences and
 * registers it with the view model under FIREBASE.
 */
package com.privivio.familyroom.ui.main

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import unnamed.NotificationServiceEnum

suspend fun MainActivity.initFirebaseMessaging() {
    // If the token task fails, await throws, so nothing is saved or registered.
    val token = FirebaseMessaging.getInstance().token.await()

    token?.let {
        Timber.d("initFirebaseMessaging() called with token = $it")

        appPreferences.token = it

        viewModel.registerForNotification(Pair(NotificationServiceEnum.FIREBASE, it))
    }
}

package com.privivio.familyroom.data.applifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.privivio.familyroom.data.preferences.AppPreferences

/** Records whether the app is in the foreground, which decides how a push message is shown. */
class AppLifecycleObserver(private val appPreferences: AppPreferences, private val context: Context) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        appPreferences.setAppLifecycleState(AppLifecycleState.FOREGROUND)
    }

    override fun onStop(owner: LifecycleOwner) {
        appPreferences.setAppLifecycleState(AppLifecycleState.BACKGROUND)
    }
}

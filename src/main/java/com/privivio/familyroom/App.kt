package com.privivio.familyroom

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import com.privivio.familyroom.beta.BuildConfig
import com.privivio.familyroom.data.applifecycle.AppLifecycleObserver
import com.privivio.familyroom.data.preferences.AppPreferences
import com.yariksoffice.lingver.Lingver
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppAnalytics

class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate() {
        super.onCreate()
        app = this
        created = true

        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        AndroidThreeTen.init(this)
        SentryAndroid.init(this) { options ->
            // No DSN in the manifest (io.sentry.dsn): an empty one keeps Sentry off instead of failing the start
            if (options.dsn == null) options.dsn = ""
            options.environment = BuildConfig.BUILD_TYPE
            options.release = BuildConfig.VERSION_NAME
        }
        Lingver.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    // The reply workers are created through their assisted factories
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()

    /** Lets the push service reach this device once a parent signs in (Firebase Cloud Messaging outside China). */
    fun registerPush() {
        // Firebase is there only when the build carries the project's Firebase values (google-services)
        if (appPreferences.isGlobal() && FirebaseApp.getApps(this).isNotEmpty()) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
        }
    }

    companion object {
        private lateinit var app: App

        @get:JvmName("instanceProperty")
        val instance: App get() = app

        fun getInstance(): App = app

        /** The unread inbox count that the last push message carried. */
        var activeCount: Int = 0

        /** Set at a cold start; notification logging reports the first event after it as "TERMINATE". */
        var created: Boolean? = null

        var debugEnabled: Boolean = false
    }
}

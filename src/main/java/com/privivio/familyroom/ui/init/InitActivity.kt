/*
 * Decides where the app goes at startup and passes optional notification data on to the main
 * screen. `onCreate` first copies three string extras into fields, then checks stored state. With
 * no saved credentials it fetches remote config and then opens login. With credentials and a
 * ten-year token it opens main. With credentials but no token it opens login. Every path finishes
 * this activity after starting the next one, so it never stays in the back stack. Only the
 * main-screen path uses the stored extras.
 */
package com.privivio.familyroom.ui.init

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.login.NewLoginActivity
import com.privivio.familyroom.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.RemoteConfigFetcher

@AndroidEntryPoint
class InitActivity : Hilt_InitActivity() {
    companion object {
        private const val APP_NOTIFICATION_TYPE = "appNotificationType"
        private const val TARGET_ID = "target_id"
        private const val TIMELINES = "timelines"

        /**
         * Each of the three optional values becomes an extra only when it is non-null.
         */
        fun getIntent(
                context: Context,
                appNotificationType: String? = null,
                targetId: String? = null,
                timelines: String? = null
        ): Intent =
                Intent(context, InitActivity::class.java).apply {
                    // A new timestamp gives every built intent a different action, so
                    // `Intent.filterEquals` sees intents made at different moments as distinct.
                    action = System.currentTimeMillis().toString()
                    setPackage("com.privivio.familyroom.beta")
                    // `CLEAR_TASK` with `NEW_TASK` removes the existing task, so this activity
                    // starts as the root of a fresh one.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    appNotificationType?.let { putExtra(APP_NOTIFICATION_TYPE, it) }
                    targetId?.let { putExtra(TARGET_ID, it) }
                    timelines?.let {
                        putExtra(TIMELINES, it)
                    }
                }
    }

    private var appNotificationType: String? = null
    private var targetId: String? = null
    private var timelins: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        // This must run before any navigation, because `navigateToMain` forwards these fields.
        initExtras()

        // The token is only checked when credentials exist. Without credentials, remote config is
        // fetched whatever the token state.
        if (!appPreferences.userCredentialsExist()) {
            checkRemoteConfig()
        } else if (appPreferences.tenYearTokenExists()) {
            navigateToMain()
        } else {
            navigateToLogin()
        }
    }

    private fun initExtras() {
        appNotificationType = intent.getStringExtra(APP_NOTIFICATION_TYPE)
        targetId = intent.getStringExtra(TARGET_ID)
        // A missing extra leaves its field null, and that null is passed on to `MainActivity`
        // unchanged.
        timelins = intent.getStringExtra(TIMELINES)
    }

    private fun navigateToMain() {
        Timber.d("navigateToMain() called with type = $appNotificationType commId = $targetId")
        startActivity(MainActivity.getIntent(this, appNotificationType, targetId, timelins))
        finish()
    }

    private fun navigateToLogin() {
        startActivity(NewLoginActivity.getIntent(this))
        finish()
    }

    private fun checkRemoteConfig() {
        // Login opens when the fetch's completion listener fires. If `fetch` returns null, login
        // opens right away. Either way the user ends up on login.
        RemoteConfigFetcher
                .INSTANCE
                .fetch(appPreferences)
                ?.addOnCompleteListener {
                    navigateToLogin()
                }
                ?: navigateToLogin()
    }
}

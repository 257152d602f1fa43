/*
 * Passes appPreferences to PreferencesInitializer, then forwards to InitActivity and closes
 * itself. If the intent has no extras, or it has extras but no stored user credentials, it opens
 * InitActivity plainly. Otherwise it reads a target type, a target id and a timelines string from
 * the extras and passes them through InitActivity.getIntent. It calls finish on every path, so it
 * does not stay on the back stack.
 */
package com.privivio.familyroom.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.init.InitActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.PreferencesInitializer

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    @Inject
    lateinit var appPreferences: AppPreferences

    private fun navigateToInitActivity() {
        startActivity(
            Intent(
                applicationContext,
                InitActivity::class.java
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // Runs before userCredentialsExist is checked below.
        PreferencesInitializer.initialize(appPreferences)

        val bundle = intent.extras

        if(bundle == null)
        {
            navigateToInitActivity()
        }
        else
        {

            Timber.d("type = ${bundle.getString("targetType") ?: bundle.getString("type") ?: ""}")

            if (!appPreferences.userCredentialsExist()){
                navigateToInitActivity()
            } else {
                Timber.d("COMMUNICATION_ID = ${bundle.getString("communicationId")}")
                Timber.d("TARGET_ID = ${bundle.getString("targetId")}")
                Timber.d("CONVERSATION_ID = ${bundle.getString("conversationId")}")
                Timber.d("MESSAGE_ID = ${bundle.getString("messageId")}")

                // Prefers targetType over type, and communicationId over targetId. A missing pair
                // becomes an empty string, while timelines may stay null. For example, extras
                // type=chat and targetId=42 give target type chat and id 42.
                val targetType: String = bundle.getString("targetType") ?: bundle.getString("type") ?: ""

                startActivity(
                    InitActivity.getIntent(
                        this,
                        targetType,
                        bundle.getString("communicationId") ?: bundle.getString("targetId") ?: "",
                        bundle.getString("timelines")
                    )
                )
            }
        }
        finish()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, SplashScreenActivity::class.java)
    }
}

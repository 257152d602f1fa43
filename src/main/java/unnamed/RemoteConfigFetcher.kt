package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privivio.familyroom.data.preferences.AppPreferences

/**
 * Reads the app's switches from Firebase Remote Config into the preferences.
 * One instance, [INSTANCE] (callers reach it as `RemoteConfigFetcher.INSTANCE`).
 */
class RemoteConfigFetcher private constructor() {

    /**
     * Fetches the switches and stores them in [appPreferences]. The task's result is the phone-number-login
     * switch, or null when the fetch failed. Null (no task) in China, where Firebase cannot be reached.
     */
    fun fetch(appPreferences: AppPreferences): Task<Boolean?>? {
        if (!appPreferences.isGlobal()) {
            return null
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.fetchAndActivate().continueWith { task ->
            if (task.isSuccessful) {
                remoteConfig.getBoolean(KEY_PHONE_NUMBER_LOGIN).also { appPreferences.setPhoneNumberLoginActivated(it) }
            } else {
                null
            }
        }
    }

    companion object {
        /** Whether parents may sign in with their mobile number. */
        const val KEY_PHONE_NUMBER_LOGIN = "phone_number_login"

        /** The values the app uses until Remote Config has sent its own. */
        val DEFAULTS: Map<String, Any> = mapOf(KEY_PHONE_NUMBER_LOGIN to true)

        @JvmField
        val INSTANCE = RemoteConfigFetcher()
    }
}

package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privivio.familyroom.data.preferences.AppPreferences

/** Run at start: gives Remote Config the app's defaults and copies its current switches into the preferences. */
object PreferencesInitializer {
    fun initialize(appPreferences: AppPreferences) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(RemoteConfigFetcher.DEFAULTS).addOnCompleteListener {
            appPreferences.setPhoneNumberLoginActivated(remoteConfig.getBoolean(RemoteConfigFetcher.KEY_PHONE_NUMBER_LOGIN))
        }
    }
}

package unnamed

import com.privivio.familyroom.data.preferences.AppPreferences
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.asDeferred

/** Whether the sign-in screen offers the mobile number login (a Remote Config switch). */
object PhoneLoginState {
    /**
     * Fetches the switch and stores it in [appPreferences] (`isPhoneNumberLoginActivated`). The result is the
     * switch, or null when it could not be fetched; no Deferred at all in China (see [RemoteConfigFetcher.fetch]).
     */
    fun fetchAsync(appPreferences: AppPreferences): Deferred<Boolean?>? =
        RemoteConfigFetcher.INSTANCE.fetch(appPreferences)?.asDeferred()
}

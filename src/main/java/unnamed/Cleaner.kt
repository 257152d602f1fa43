package unnamed

import com.apollographql.apollo.api.cache.http.HttpCache
import com.privivio.familyroom.data.preferences.AppPreferences

/** Wipes what a signed-in parent left on the device: the preferences and the cached GraphQL answers. */
class Cleaner(
    private val appPreferences: AppPreferences,
    private val apolloHttpCache: HttpCache
) {
    fun performClear() {
        appPreferences.clearAll()
        apolloHttpCache.clear()
    }
}

/*
 * Fans one named event with string parameters out to three back ends in a fixed order, passing
 * each the same name and map.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.appcenter.analytics.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

/** Sends an analytics event to Firebase, App Center and Mixpanel. */
class AppAnalytics(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appCenterAnalytics: Analytics,
    private val mixpanel: MixpanelAPI
) {
    fun logEvent(name: String, params: Map<String, String>) {
        // Firebase needs a Bundle, so each map entry is copied in as a string extra.
        firebaseAnalytics.logEvent(name, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
        Analytics.trackEvent(name, params)
        mixpanel.trackMap(name, params)
    }
}

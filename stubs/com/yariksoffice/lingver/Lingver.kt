// Stand-in for Lingver (com.yariksoffice:lingver): a replacement for a library not served here.
// Keeps the app's chosen language: setLocale() stores it and applies it to the default locale, the app's
// resources and every activity created afterwards; init(app) at start applies the stored one again.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

/**
 * Saves the chosen language and country in shared preferences, then applies that locale to the JVM
 * default, the application's resources and the given context. A lifecycle callback, registered at
 * most once per instance, applies the stored locale, if any, to every activity created after
 * registration; init applies it at start.
 */
class Lingver private constructor() {
    private var callbacksRegistered = false

    fun setLocale(context: Context, language: String, country: String = "") {
        val app = context.applicationContext
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language)
            .putString(KEY_COUNTRY, country)
            .apply()
        val locale = Locale(language, country)
        apply(app, locale)
        if (context !== app) apply(context, locale)
        (app as? Application)?.let(::registerCallbacks)
    }

    private fun stored(context: Context): Locale? {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return null
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "")
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun registerCallbacks(app: Application) {
        if (callbacksRegistered) return
        callbacksRegistered = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                stored(activity)?.let { apply(activity, it) }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private const val PREFS = "lingver_preferences"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
        private val instance = Lingver()

        @JvmStatic
        fun getInstance(): Lingver = instance

        /** Call from Application.onCreate: applies the stored language and follows every new activity. */
        @JvmStatic
        fun init(application: Application): Lingver {
            instance.stored(application)?.let { instance.apply(application, it) }
            instance.registerCallbacks(application)
            return instance
        }
    }
}

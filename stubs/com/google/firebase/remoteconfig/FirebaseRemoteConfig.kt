// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), a Google service that cannot be
// reached here and a library that no registry here serves.
// It holds the in-app defaults it is given; fetchAndActivate() completes without fetched values (false), so
// getBoolean() reads the defaults (false for a key without one), as Remote Config does before any fetch.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any>()

    /** Sets the in-app default values. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this.defaults) {
            this.defaults.clear()
            this.defaults.putAll(defaults)
        }
        return Tasks.forResult(null)
    }

    /** Fetches and activates the server's values; here there are none, so nothing is activated (false). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The value of [key] as a Boolean: the default, read as Remote Config reads it, or false. */
    fun getBoolean(key: String): Boolean {
        val value = synchronized(defaults) { defaults[key] } ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return value as? Boolean ?: (value.toString().lowercase() in TRUE_VALUES)
    }

    companion object {
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}

/*
 * Holds five lazily created SingleLiveEvent<Boolean> instances; each one is built on first access
 * and is then reused by every later reader of that property.
 */
package com.privivio.familyroom.data.preferences

import unnamed.SingleLiveEvent

class PreferenceSubscription {
    val logOut by lazy {
        SingleLiveEvent<Boolean>()
    }

    val showRedDotMore by lazy {
        SingleLiveEvent<Boolean>()
    }

    val hideRedDotConversation by lazy {
        SingleLiveEvent<Boolean>()
    }

    val hideRedDotBroadcast by lazy {
        SingleLiveEvent<Boolean>()
    }

    val hideRedDotSurvey by lazy {
        SingleLiveEvent<Boolean>()
    }
}

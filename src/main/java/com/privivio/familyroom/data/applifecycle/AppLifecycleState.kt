/*
 * The two app visibility states that the lifecycle observer writes to preferences.
 */
package com.privivio.familyroom.data.applifecycle

enum class AppLifecycleState {
    FOREGROUND,
    BACKGROUND
}

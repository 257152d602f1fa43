/*
 * Immutable holder of three strings, with data-class equality, hashing and copy.
 */
package com.privivio.familyroom.ui.main

data class ForeGroundNotificationData(
    val type: String,
    val timelines: String,
    val targetId: String
)

/*
 * Holds a mutable position and text; checkbox callbacks add and remove these by position.
 */
package com.privivio.familyroom.ui.inbox.surveys

data class CustomValue(
    var position: Int?,
    var value: String?
)

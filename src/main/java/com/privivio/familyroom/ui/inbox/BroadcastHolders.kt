/*
 * Pairs an optional broadcast with a mutable badge-reset flag, both defaulting to null.
 */
package com.privivio.familyroom.ui.inbox

import unnamed.BroadcastData

data class BroadcastHolders(
    val broadcast: BroadcastData.Broadcast? = null,
    var resetBadge: Boolean? = null,
)

/*
 * Bundles broadcast results with two visibility flags, and equality compares the result list
 * element by element.
 */
package com.privivio.familyroom.ui.inbox.communication

import unnamed.BroadcastDetail

data class BroadcastResult(
    val results: List<BroadcastDetail.Result>,
    val isResponseVisibility: Boolean,
    val isCurrentParentAnswer: Boolean
) : CommunicationModel

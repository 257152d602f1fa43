/*
 * Wraps one BroadcastDetail as a CommunicationModel, with equality based on that detail.
 */
package com.privivio.familyroom.ui.inbox.communication

import unnamed.BroadcastDetail

data class Broadcast(
    val broadcastDetail: BroadcastDetail
) : CommunicationModel

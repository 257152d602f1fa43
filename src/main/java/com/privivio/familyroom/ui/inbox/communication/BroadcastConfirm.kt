/*
 * A CommunicationModel that carries only a response-visibility flag.
 */
package com.privivio.familyroom.ui.inbox.communication

data class BroadcastConfirm(
    val isResponseVisibility: Boolean
) : CommunicationModel

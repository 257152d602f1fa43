/*
 * Records whether starting a conversation was requested, as a CommunicationModel.
 */
package com.privivio.familyroom.ui.inbox.communication

data class RequestStartConversation(
    val isRequested: Boolean
) : CommunicationModel

/*
 * Conversation-start item that wraps an arbitrary payload as a CommunicationModel.
 */
package com.privivio.familyroom.ui.inbox.communication

data class StartConversation(
        val any: Any
) : CommunicationModel

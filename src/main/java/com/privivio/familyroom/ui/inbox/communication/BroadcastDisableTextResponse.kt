/*
 * A CommunicationModel holding an arbitrary value, which its equality compares with equals.
 */
package com.privivio.familyroom.ui.inbox.communication

data class BroadcastDisableTextResponse(
    val any: Any
) : CommunicationModel

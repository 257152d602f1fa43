package com.privivio.familyroom.data.communicationreply

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A reply queued for sending by a reply worker, shown in the conversation until it is sent. */
@Entity(indices = [Index(value = ["workRequestId"], unique = true)])
data class CommunicationReply(
    val workRequestId: String,
    val communicationId: String,
    val body: String?,
    val fixedResponse: Int?,
    val attachments: List<CommunicationAttachment>?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(replyId: String, communicationId: String, message: String?, attachments: List<CommunicationAttachment>?) :
        this(replyId, communicationId, message, null, attachments)
}

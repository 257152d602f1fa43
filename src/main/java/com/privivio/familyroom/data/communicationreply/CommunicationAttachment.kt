/*
 * Describes an attachment of a queued reply and converts a list of them into GraphQL
 * CommunicationAttachmentInput values, one per attachment.
 */
package com.privivio.familyroom.data.communicationreply

import com.apollographql.apollo.api.Input
import com.privivio.familyroom.ui.inbox.UploadFile
import unnamed.AttachmentType2
import unnamed.CommunicationAttachmentInput

/** An uploaded file attached to a queued reply: [path] is the local file, shown until the reply is sent. */
data class CommunicationAttachment(
    val path: String,
    val communicationAttachmentType: String,
    val name: String,
    val key: String,
    val extension: String,
    val bucket: String?
) {
    /**
     * Copies an UploadFile field by field, storing its attachment type by enum name so it survives
     * the JSON column as a plain string.
     */
    constructor(uploadFile: UploadFile) : this(
        path = uploadFile.file.path,
        communicationAttachmentType = uploadFile.communicationAttachmentType.name,
        name = uploadFile.name,
        key = uploadFile.key,
        extension = uploadFile.extension,
        bucket = uploadFile.bucket
    )
}

/**
 * The list index is passed as the second argument, so each input carries its attachment's position
 * in the list, starting at 0. The type string is turned back into AttachmentType2 through
 * safeValueOf.
 */
fun List<CommunicationAttachment>.toInput(): List<CommunicationAttachmentInput> = mapIndexed { i, it ->
    CommunicationAttachmentInput(
        Input.fromNullable(it.name),
        Input.fromNullable(i),
        Input.fromNullable(AttachmentType2.safeValueOf(it.communicationAttachmentType)),
        Input.fromNullable(it.key),
        Input.fromNullable(it.extension),
        Input.fromNullable(it.bucket)
    )
}

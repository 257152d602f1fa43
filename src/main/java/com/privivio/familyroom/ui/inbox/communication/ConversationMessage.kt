/*
 * Flat message model built from several GraphQL and reply data shapes. Each secondary constructor
 * copies the fields its source has and fills the rest with null or false. Dates come from each
 * source's wrapper objects through their date property, and attachments are mapped one by one into
 * Attachment. Only the constructors that know the author and the current user compute incoming;
 * the others fix it at false.
 */
package com.privivio.familyroom.ui.inbox.communication

import com.privivio.familyroom.data.communicationreply.CommunicationReply
import java.util.Date
import unnamed.BroadcastDetail
import unnamed.ConversationDetail
import unnamed.MessageData
import unnamed.MessageType
import unnamed.RequestAbsenceMutation
import unnamed.RequestMedicalInstructionMutation

/**
 * Every secondary constructor passes messageType explicitly, so the MESSAGE default applies only
 * when the primary constructor is called without that argument.
 */
data class ConversationMessage(
    val createdByName: String?,
    val body: String?,
    val createdAt: Date?,
    val deletedAt: Date?,
    val lastEditedAt: Date?,
    val attachments: List<Attachment>?,
    val incoming: Boolean,
    val requestAbsence: RequestAbsence? = null,
    val requestMedicalInstruction: RequestMedicalInstruction? = null,
    val messageType: MessageType? = MessageType.MESSAGE,
    val messageMetadata: String?,
) : CommunicationModel {

    /**
     * Keeps only the reply's body and attachments. Author and dates stay null, and the explicit
     * null messageType overrides the MESSAGE default.
     */
    constructor(communicationReply: CommunicationReply) : this(
        null,
        communicationReply.body,
        null,
        null,
        null,
        communicationReply.attachments?.map { Attachment(it) },
        false,
        null,
        null,
        null,
        null
    )

    /**
     * Reads everything from the broadcast's response, so a null response gives null name, body,
     * date and attachments, while messageType is still MESSAGE.
     */
    constructor(broadcast: BroadcastDetail) : this(
        broadcast.response?.createdBy?.name,
        broadcast.response?.body,
        broadcast.response?.createdAt?.date,
        null,
        null,
        broadcast.response?.attachments?.map { Attachment(it) },
        false,
        null,
        null,
        MessageType.MESSAGE,
        null
    )

    // A message is incoming when it was not created by the current user.
    constructor(conversationDetailMessage: ConversationDetail.Message2, currentUserId: String?) : this(
        conversationDetailMessage.createdBy?.name,
        conversationDetailMessage.body,
        conversationDetailMessage.createdAt?.date,
        conversationDetailMessage.deletedAt?.date,
        conversationDetailMessage.lastEditedAt?.date,
        conversationDetailMessage.attachments?.map { Attachment(it) },
        conversationDetailMessage.createdBy?.id != currentUserId,
        RequestAbsence(conversationDetailMessage.requestAbsence),
        RequestMedicalInstruction(conversationDetailMessage.requestMedicalInstruction),
        conversationDetailMessage.messageType,
        conversationDetailMessage.messageMetadata
    )

    /**
     * Accepts a null message, which yields an entry whose nullable fields are all null and whose
     * incoming flag is false.
     */
    constructor(conversationDetailMessage: MessageData.Message?) : this(
        null,
        conversationDetailMessage?.body,
        conversationDetailMessage?.createdAt?.date,
        null,
        null,
        null,
        false,
        null,
        null,
        conversationDetailMessage?.messageType,
        null
    )

    /**
     * Same incoming rule as the detail-message constructor. With currentUserId "u1", an author id
     * "u2" or a missing author gives true, and author "u1" gives false; with a null currentUserId
     * and no author it gives false. requestAbsence is always a constructed object, and
     * messageMetadata is dropped.
     */
    constructor(conversationDetailMessage: RequestAbsenceMutation.Message2, currentUserId: String?) : this(
        conversationDetailMessage.createdBy?.name,
        conversationDetailMessage.body,
        conversationDetailMessage.createdAt?.date,
        conversationDetailMessage.deletedAt?.date,
        conversationDetailMessage.lastEditedAt?.date,
        conversationDetailMessage.attachments?.map { Attachment(it) },
        conversationDetailMessage.createdBy?.id != currentUserId,
        RequestAbsence(conversationDetailMessage.requestAbsence),
        null,
        conversationDetailMessage.messageType,
        null
    )

    /**
     * Counterpart of the absence variant for medical instructions: requestMedicalInstruction is
     * always built, while requestAbsence and messageMetadata are null.
     */
    constructor(message: RequestMedicalInstructionMutation.Message2, currentUserId: String?) : this(
        message.createdBy?.name,
        message.body,
        message.createdAt?.date,
        message.deletedAt?.date,
        message.lastEditedAt?.date,
        message.attachments?.map { Attachment(it) },
        message.createdBy?.id != currentUserId,
        null,
        RequestMedicalInstruction(message.requestMedicalInstruction),
        message.messageType,
        null
    )
}

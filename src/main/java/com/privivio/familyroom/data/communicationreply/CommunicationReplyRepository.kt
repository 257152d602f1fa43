/*
 * Thin layer over CommunicationReplyDao that passes calls straight through, turning a work request
 * UUID into the string stored in workRequestId.
 */
package com.privivio.familyroom.data.communicationreply

import java.util.UUID

class CommunicationReplyRepository(private val communicationReplyDao: CommunicationReplyDao) {

    fun insert(communicationReply: CommunicationReply) = communicationReplyDao.insert(communicationReply)

    /**
     * Returns an empty list when the communication has no queued replies.
     */
    fun allByCommunicationId(communicationId: String) = communicationReplyDao.allByCommunicationId(communicationId)

    /** Forgets the reply that the finished work request [workRequestId] sent. */
    fun delete(workRequestId: UUID) = communicationReplyDao.deleteByWorkRequestId(workRequestId.toString())
}

/*
 * Room queries for queued replies: insert one, list those of a communication, and drop one by its
 * work request id.
 */
package com.privivio.familyroom.data.communicationreply

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CommunicationReplyDao {
    /**
     * The unique index on workRequestId makes a second insert with the same id fail with a
     * constraint error.
     */
    @Insert
    fun insert(communicationReply: CommunicationReply)

    @Query("SELECT * FROM communicationReply WHERE communicationId = :communicationId")
    fun allByCommunicationId(communicationId: String): List<CommunicationReply>

    /**
     * At most one row matches, because workRequestId is unique; no match deletes nothing.
     */
    @Query("DELETE FROM communicationReply WHERE workRequestId = :workRequestId")
    fun deleteByWorkRequestId(workRequestId: String)
}

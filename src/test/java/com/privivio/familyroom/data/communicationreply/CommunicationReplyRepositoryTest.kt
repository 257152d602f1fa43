/*
 * Checks the reply queue that CommunicationReplyRepository keeps in Room. A reply stored under its
 * work id is read back by conversation, along with its attachments, and is gone once that work id
 * is deleted. Each test gets its own in-memory AppDatabase, which is closed after the test.
 */
package com.privivio.familyroom.data.communicationreply

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.data.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AttachmentType2
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CommunicationReplyRepositoryTest {
    /**
     * The database lives only in memory, so nothing carries over to another test. Main-thread
     * queries are allowed because the test calls the repository directly on its own thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = CommunicationReplyRepository(database.communicationReplyDao())

    @After
    fun closeDatabase() = database.close()

    @Test
    fun queuedReplyIsKeptWithItsAttachmentsUntilItsWorkIsDone() {
        val workId = UUID.randomUUID()
        val photo = CommunicationAttachment("/cache/photo.jpg", AttachmentType2.PHOTO.name, "photo", "comms/cache/1.jpg", "jpg", "bucket")
        // The reply is stored under the work id's string, which is how delete(workId) finds it
        // later.
        repository.insert(CommunicationReply(workId.toString(), "conversation-1", "See you at 5", listOf(photo)))
        // This reply is in another conversation and has null attachments, so it must not show up
        // in conversation-1's list.
        repository.insert(CommunicationReply(UUID.randomUUID().toString(), "conversation-2", "Other", null))

        val queued = repository.allByCommunicationId("conversation-1")
        assertEquals(listOf("See you at 5"), queued.map { it.body })
        assertEquals(listOf(photo), queued.single().attachments)
        // toInput turns each attachment into an input whose key() is the attachment's fourth
        // constructor value.
        assertEquals("comms/cache/1.jpg", queued.single().attachments!!.toInput().single().key())

        repository.delete(workId)
        assertEquals(emptyList<CommunicationReply>(), repository.allByCommunicationId("conversation-1"))
    }
}

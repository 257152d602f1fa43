/*
 * Room database holding the CommunicationReply table alone, with AppTypeConverters registered so
 * its attachment list can be stored as text.
 */
package com.privivio.familyroom.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.privivio.familyroom.data.communicationreply.CommunicationReply
import com.privivio.familyroom.data.communicationreply.CommunicationReplyDao

/**
 * Room checks the schema against version 1, so a change to CommunicationReply's columns requires
 * raising this number.
 */
@Database(entities = [CommunicationReply::class], version = 1)
@TypeConverters(AppTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun communicationReplyDao(): CommunicationReplyDao
}

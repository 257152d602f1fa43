/*
 * Converts a reply's attachment list to a JSON string for its Room column and back, using the
 * shared Gson instance.
 */
package com.privivio.familyroom.data.database

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.privivio.familyroom.data.communicationreply.CommunicationAttachment
import unnamed.GsonProvider

object AppTypeConverters {
    @TypeConverter
    @JvmStatic
    fun toAttachmentsString(attachments: List<CommunicationAttachment>?): String? = attachments?.let { GsonProvider.gson().toJson(it) }

    /**
     * The TypeToken subclass keeps the element type List<CommunicationAttachment> at run time,
     * which erasure would otherwise lose. A null column gives null, and "[]" gives an empty list.
     */
    @TypeConverter
    @JvmStatic
    fun fromAttachmentsString(value: String?): List<CommunicationAttachment>? =
        value?.let { GsonProvider.gson().fromJson(it, object : TypeToken<List<CommunicationAttachment>>() {}.type) }
}

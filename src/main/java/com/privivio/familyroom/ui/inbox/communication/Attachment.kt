/*
 * Gives attachments from several sources one parcelable shape for display: reply attachments,
 * story media blocks, and the attachment types of broadcast, conversation, absence-request and
 * medical-instruction responses. The five response-type constructors copy fields one to one. The
 * reply and story constructors derive what they can and leave the rest null. The Parcel
 * constructor reads fields in the exact order writeToParcel writes them, with enums carried as raw
 * strings, so the two must change together.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.os.Parcel
import android.os.Parcelable
import android.webkit.URLUtil
import com.privivio.familyroom.data.communicationreply.CommunicationAttachment
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaFile
import unnamed.AttachmentStatus
import unnamed.AttachmentType2
import unnamed.BroadcastDetail
import unnamed.ConversationDetail
import unnamed.RequestAbsenceMutation
import unnamed.RequestMedicalInstructionMutation

data class Attachment(
    val id: String?,
    val name: String?,
    val source: String?,
    val hlsVideo: String?,
    val thumbnail: String?,
    val status: AttachmentStatus?,
    val type: AttachmentType2?,
    val order: Int?
) : Parcelable {
    /**
     * The single path fills source, hlsVideo and thumbnail alike, and URLUtil guesses the name
     * from it. The type uses valueOf rather than the safeValueOf used when reading a parcel, so
     * the stored string must name an AttachmentType2 constant exactly.
     */
    constructor(
        communicationAttachment: CommunicationAttachment
    ) : this(
        id = null,
        name = URLUtil.guessFileName(
            communicationAttachment.path,
            null,
            null
        ),
        source = communicationAttachment.path,
        hlsVideo = communicationAttachment.path,
        thumbnail = communicationAttachment.path,
        status = null,
        type = AttachmentType2.valueOf(communicationAttachment.communicationAttachmentType),
        order = null
    )

    /**
     * Story media are always typed PHOTO. The caption becomes the name, and the file URL is both
     * source and thumbnail, so a null file leaves both null.
     */
    constructor(
        attachmentId: String,
        storyDetailAttachment: MediaData,
        file: MediaFile?
    ) : this(
        id = attachmentId,
        name = storyDetailAttachment.caption,
        source = file?.url,
        hlsVideo = null,
        thumbnail = file?.url,
        status = null,
        type = AttachmentType2.PHOTO,
        order = null
    )

    /**
     * The response-type constructors pass all eight fields by position, so their order must match
     * the primary constructor's parameter order.
     */
    constructor(attachment: BroadcastDetail.Attachment2): this(
        attachment.id,
        attachment.name,
        attachment.source,
        attachment.hlsVideo,
        attachment.thumbnail,
        attachment.status,
        attachment.type,
        attachment.order
    )

    constructor(attachment: ConversationDetail.Attachment2): this(
        attachment.id,
        attachment.name,
        attachment.source,
        attachment.hlsVideo,
        attachment.thumbnail,
        attachment.status,
        attachment.type,
        attachment.order
    )

    constructor(attachment: BroadcastDetail.AttachmentSummary): this(
        attachment.id,
        attachment.name,
        attachment.source,
        attachment.hlsVideo,
        attachment.thumbnail,
        attachment.status,
        attachment.type,
        attachment.order
    )


    constructor(attachment: RequestAbsenceMutation.Attachment2): this(
        attachment.id,
        attachment.name,
        attachment.source,
        attachment.hlsVideo,
        attachment.thumbnail,
        attachment.status,
        attachment.type,
        attachment.order
    )

    constructor(attachment: RequestMedicalInstructionMutation.Attachment2): this(
        attachment.id,
        attachment.name,
        attachment.source,
        attachment.hlsVideo,
        attachment.thumbnail,
        attachment.status,
        attachment.type,
        attachment.order
    )

    /**
     * status and type go through safeValueOf, so a null or unknown raw string does not have to
     * match a constant exactly.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString(),
        source = parcel.readString(),
        hlsVideo = parcel.readString(),
        thumbnail = parcel.readString(),
        status = AttachmentStatus.safeValueOf(parcel.readString()),
        type = AttachmentType2.safeValueOf(parcel.readString()),
        order = parcel.readValue(Int::class.java.classLoader).run {
            // readValue returns an untyped value. A null written for a missing order, or anything
            // that is not an Int, becomes null instead of failing a cast.
            if (this is Int) {
                this
            } else null
        }
    )

    fun isDocument() = type == AttachmentType2.DOCUMENT

    fun isImage() = type == AttachmentType2.PHOTO

    fun isVideo() = type == AttachmentType2.VIDEO

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(source)
        parcel.writeString(hlsVideo)
        parcel.writeString(thumbnail)
        // Enums are written as their raw strings, or null when absent, to match the safeValueOf
        // calls on the read side.
        parcel.writeString(status?.rawValue())
        parcel.writeString(type?.rawValue())
        // writeValue is used instead of writeInt so that a null order survives the round trip.
        parcel.writeValue(order)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the field Android looks up when recreating this class from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}

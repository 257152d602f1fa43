/*
 * Represents one local file waiting to be uploaded as an attachment, built from a gallery pick, a
 * document pick or a plain File. Each secondary constructor works out the display name, the
 * attachment type, the extension and a storage key of the form comms/cache/<uuid>.<extension> from
 * the file's path. The progress listener, progress, uploaded flag, bucket and deleted flag all
 * start empty or false, and they are vars so they can change after construction.
 */
package com.privivio.familyroom.ui.inbox

import android.webkit.MimeTypeMap.getFileExtensionFromUrl
import com.yanzhenjie.album.AlbumFile
import unnamed.AttachmentType2
import com.vincent.filepicker.filter.entity.NormalFile
import java.io.File
import java.util.UUID

/**
 * When a secondary constructor builds the object, id and key come from the same uuid. Pass uuid
 * explicitly to rebuild an upload with a known id and key.
 */
data class UploadFile(
    val id: String,
    var file: File,
    val name: String,
    val communicationAttachmentType: AttachmentType2,
    var key: String,
    val extension: String,
    var progressListener: ProgressListener? = null,
    var uploadProgress: Int = 0,
    var isUploaded: Boolean = false,
    var bucket: String? = null,
    var deleted: Boolean = false
) {
    /**
     * A gallery item whose type is 1 becomes PHOTO, and any other value becomes VIDEO. For
     * example, path /sdcard/a.jpg with uuid u gives extension jpg and key comms/cache/u.jpg.
     */
    constructor(
        albumFile: AlbumFile,
        uuid: String = UUID.randomUUID().toString()
    ) : this(
        id = uuid,
        file = File(albumFile.path),
        name = File(albumFile.path).name,
        communicationAttachmentType = if (albumFile.type == 1) AttachmentType2.PHOTO else AttachmentType2.VIDEO,
        key = "comms/cache/$uuid.${getFileExtensionFromUrl(albumFile.path)}",
        extension = getFileExtensionFromUrl(albumFile.path),
        progressListener = null,
        uploadProgress = 0,
        isUploaded = false,
        bucket = null,
        deleted = false
    )

    /**
     * The picker's display name is used when it is non-null, otherwise the last segment of the
     * path. The type is always DOCUMENT.
     */
    constructor(
        normalFile: NormalFile,
        uuid: String = UUID.randomUUID().toString()
    ) : this(
        id = uuid,
        file = File(normalFile.path),
        name = normalFile.name ?: File(normalFile.path).name,
        communicationAttachmentType = AttachmentType2.DOCUMENT,
        key = "comms/cache/$uuid.${getFileExtensionFromUrl(normalFile.path)}",
        extension = getFileExtensionFromUrl(normalFile.path),
        progressListener = null,
        uploadProgress = 0,
        isUploaded = false,
        bucket = null,
        deleted = false
    )

    /**
     * A plain File is always typed DOCUMENT, whatever its extension.
     */
    constructor(
        file: File,
        uuid: String = UUID.randomUUID().toString()
    ) : this(
        id = uuid,
        file = file,
        name = file.name,
        communicationAttachmentType = AttachmentType2.DOCUMENT,
        key = "comms/cache/$uuid.${getFileExtensionFromUrl(file.path)}",
        extension = getFileExtensionFromUrl(file.path),
        progressListener = null,
        uploadProgress = 0,
        isUploaded = false,
        bucket = null,
        deleted = false
    )

    fun isDoc() = communicationAttachmentType == AttachmentType2.DOCUMENT
    fun isPhoto() = communicationAttachmentType == AttachmentType2.PHOTO
    fun isVideo() = communicationAttachmentType == AttachmentType2.VIDEO

}

package com.privivio.familyroom.ui.inbox

/** Upload progress of one [UploadFile], reported by the uploader and shown by the attachment rows. */
interface ProgressListener {

    fun notifyProgressChanged()

    fun uploadSuccess()

    fun uploadFileException(message: String?)

    /** The uploader stores the percentage in [UploadFile.uploadProgress] before calling this. */
    fun uploadProgress(progress: Int) {
        notifyProgressChanged()
    }
}

package com.privivio.familyroom.ui.everydayhealth.create

import java.io.File

import timber.log.Timber

import unnamed.mr6

class CreateActivityViewModelCompressImageClosure2(
    private val uploadProgressFile: UploadProgressFile,
    private val model: CreateActivityViewModel
) : suspend (mr6) -> Unit {
    override suspend fun invoke(scope: mr6) {
        uploadProgressFile.file?.mediaType?.let { mediaType ->
            // only media of type 1 gets compressed
            if (mediaType == 1) {
                uploadProgressFile.compressedFile = model.compressor.a(File(uploadProgressFile.file!!.path))
                Timber.d("compressedFile = ${uploadProgressFile.compressedFile?.absolutePath}")
            }
        }
    }
}

/*
 * Suspend lambda that compresses an upload's file with the view model's compressor when the file
 * reports media type 1, stores the result on the same upload entry and logs its path.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import java.io.File

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope
import unnamed.mediaType

class CreateActivityViewModelCompressImageClosure2(
    private val uploadProgressFile: UploadProgressFile,
    private val model: CreateActivityViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uploadProgressFile.file?.mediaType?.let { mediaType ->
            // only media of type 1 gets compressed
            if (mediaType == 1) {
                // Replaces compressedFile; if file or mediaType is null, nothing runs and
                // compressedFile keeps its prior value.
                uploadProgressFile.compressedFile = model.compressor.compressToFile(File(uploadProgressFile.file!!.path))
                Timber.d("compressedFile = ${uploadProgressFile.compressedFile?.absolutePath}")
            }
        }
    }
}

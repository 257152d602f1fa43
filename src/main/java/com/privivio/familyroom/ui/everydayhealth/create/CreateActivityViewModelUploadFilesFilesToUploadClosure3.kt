/*
 * Predicate that keeps only UploadProgressFile entries that have no upload currently in progress.
 */
package com.privivio.familyroom.ui.everydayhealth.create

object CreateActivityViewModelUploadFilesFilesToUploadClosure3 : (UploadProgressFile) -> Boolean {
  override fun invoke(file: UploadProgressFile): Boolean {
    return !file.uploadInProgress
  }
}

/*
 * Predicate that keeps only UploadProgressFile entries whose upload has not completed.
 */
package com.privivio.familyroom.ui.everydayhealth.create

object CreateActivityViewModelUploadFilesFilesToUploadClosure2 : (UploadProgressFile) -> Boolean {
  override fun invoke(file: UploadProgressFile): Boolean {
    return !file.uploadComplete
  }
}

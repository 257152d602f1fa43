/*
 * Predicate that keeps only UploadProgressFile entries whose fromServer flag is set.
 */
package com.privivio.familyroom.ui.everydayhealth.create

object CreateActivityViewModelUploadFilesFilesToUploadClosure : (UploadProgressFile) -> Boolean {
  override fun invoke(file: UploadProgressFile): Boolean {
    return file.fromServer
  }
}

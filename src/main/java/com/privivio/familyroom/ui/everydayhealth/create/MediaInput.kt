/*
 * Wraps the list of upload-progress files shown as one media input entry.
 */
package com.privivio.familyroom.ui.everydayhealth.create

data class MediaInput(val files: List<UploadProgressFile>) : CreateActivityModels

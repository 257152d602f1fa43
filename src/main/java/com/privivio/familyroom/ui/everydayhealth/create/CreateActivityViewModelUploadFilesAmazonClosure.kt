/*
 * Relays S3 TransferUtility events to the UploadProgressFile's own transferListener, skipped when
 * that listener is null, and ends the Sentry transaction on errors and on state changes.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

import io.sentry.SpanStatus
import io.sentry.ITransaction

class CreateActivityViewModelUploadFilesAmazonClosure(
  private val uploadProgressFile: UploadProgressFile,
  private val transaction: ITransaction
) : TransferListener {
  override fun onError(id: Int, e: Exception) {
    uploadProgressFile.transferListener?.onError(id, e)
    transaction.setStatus(SpanStatus.INTERNAL_ERROR)
    transaction.finish()
  }

  override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    uploadProgressFile.transferListener?.onProgressChanged(id, bytesCurrent, bytesTotal)
  }

  /**
   * The transaction is finished on every state change, whatever the new state; only onError sets
   * INTERNAL_ERROR first.
   */
  override fun onStateChanged(id: Int, state: TransferState) {
    uploadProgressFile.transferListener?.onStateChanged(id, state)
    transaction.finish()
  }
}

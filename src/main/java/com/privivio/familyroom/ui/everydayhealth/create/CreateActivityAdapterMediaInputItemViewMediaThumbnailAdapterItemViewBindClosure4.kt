/*
 * Writes both failure kinds of an OSS request to the error log. Service failures add the server
 * error code and request id, read with safe calls so a null exception still logs; client failures
 * log only the exception.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import timber.log.Timber

/** Logs an OSS upload failure. */
class CreateActivityAdapterMediaInputItemViewMediaThumbnailAdapterItemViewBindClosure4 : OSSExceptionCallback {
  override fun serviceException(exception: ServiceException?) {
    Timber.e(exception, "uploadFilesAliyun serviceException: ErrorCode=${exception?.errorCode}, RequestId=${exception?.requestId}")
  }

  override fun clientException(exception: ClientException?) {
    Timber.e(exception, "uploadFilesAliyun clientException")
  }
}

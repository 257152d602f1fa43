/*
 * Callback for the two error kinds the OSS SDK reports, service-side and client-side. Both
 * parameters are nullable, so implementations must handle a null exception.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

interface OSSExceptionCallback {
    fun serviceException(exception: ServiceException?)
    fun clientException(exception: ClientException?)
}

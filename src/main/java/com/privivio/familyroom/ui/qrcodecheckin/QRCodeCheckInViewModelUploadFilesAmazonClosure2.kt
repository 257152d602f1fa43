/*
 * Uploads one file to the lci-prod S3 bucket from a coroutine and returns the client's URL for it,
 * or null when the AWS SDK throws. Each attempt runs inside its own Sentry transaction and leaves
 * an INFO breadcrumb recording success or the exception message. The object gets a random UUID key
 * under users/checkin with the file path's extension and a public-read canned ACL.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.webkit.MimeTypeMap
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.PutObjectRequest
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import io.sentry.SentryLevel
import io.sentry.Breadcrumb
import io.sentry.Sentry

class QRCodeCheckInViewModelUploadFilesAmazonClosure2(
    private val file: File,
    private val viewModel: QRCodeCheckInViewModel,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val transaction3 = Sentry.startTransaction("CheckInUploadFile", "task")
        return try {
            val keyName = "users/checkin/${UUID.randomUUID()}.${MimeTypeMap.getFileExtensionFromUrl(file.path)}"
            viewModel.s3Client.putObject(
                PutObjectRequest(
                    "lci-prod",
                    keyName,
                    file
                ).apply {
                    cannedAcl = CannedAccessControlList.PublicRead
                }
            )
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "api upload file amazon"
                message = "api upload file amazon success"
                level = SentryLevel.INFO
            })
            transaction3.finish()
            // getUrl only builds the address from bucket and key, and it is reached only after
            // putObject returned without throwing.
            viewModel.s3Client.getUrl("lci-prod", keyName).toString()
        } catch (e: AmazonServiceException) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "api upload file amazon"
                message = "api upload file amazon throw amazon service exception ${e.localizedMessage} "
                level = SentryLevel.INFO
            })
            transaction3.finish()
            Timber.d(e.errorMessage)
            null
        } catch (e: AmazonClientException) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "api upload file amazon"
                message = "api upload file amazon throw amazon client exception ${e.localizedMessage} "
                level = SentryLevel.INFO
            })
            transaction3.finish()
            Timber.d(e.message)
            null
        }
    }
}

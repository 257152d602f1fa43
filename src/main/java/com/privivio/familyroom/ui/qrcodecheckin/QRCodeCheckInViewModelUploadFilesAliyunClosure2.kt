/*
 * Uploads one file to Aliyun OSS from a coroutine and returns the object's URL from
 * AliCloudConstants.sourceUrl, or null when the OSS client or service throws. The object goes to a
 * fixed bucket under a random key and is stored with a public-read ACL header so that the returned
 * URL can be fetched.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.webkit.MimeTypeMap
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.privivio.familyroom.data.aliyun.AliCloudConstants
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class QRCodeCheckInViewModelUploadFilesAliyunClosure2(
    private val file: File,
    private val viewModel: QRCodeCheckInViewModel,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        try {
            val metadata: ObjectMetadata = ObjectMetadata().apply {
                setHeader("x-oss-object-acl", "public-read") //ali yun set public
            }
            // For a path ending in photo.jpg the key is comms/cache/<random UUID>.jpg; a fresh
            // UUID per call keeps uploads from overwriting each other.
            val fileKey = "comms/cache/${UUID.randomUUID()}.${MimeTypeMap.getFileExtensionFromUrl(file.path)}"
            val put = PutObjectRequest(
                AliCloudConstants.QR_CODE_CHECK_IN_BUCKET,
                fileKey,
                file.absolutePath,
                metadata
            )

            viewModel.oSSClient.putObject(put)
            AliCloudConstants.sourceUrl(fileKey)
        } catch (e: ClientException) {
            Timber.d("clientException = $e")
            null
        } catch (e: ServiceException) {
            Timber.d("serviceException = $e")
            null
        }
}

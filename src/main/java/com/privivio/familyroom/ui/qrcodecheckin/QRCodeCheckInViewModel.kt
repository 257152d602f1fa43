/*
 * Runs a QR-code check-in: it compresses the check-in photo, uploads it to Amazon S3 or Aliyun OSS
 * depending on the stored API country, then sends a GraphQL check-in mutation carrying the
 * uploaded URL and the school's QR token. Results reach the UI through LiveData holding Resource
 * values that go from LOADING to SUCCESS or ERROR. A separate call loads the current month's
 * attendance for chosen students at a school. Compression and uploads run on the IO dispatcher
 * inside viewModelScope, while the mutation runs through RxJava and is kept in a
 * CompositeDisposable that onCleared disposes.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.amazon.AmazonConstants
import com.privivio.familyroom.data.checkin.CheckInOut
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.preferences.AppPreferences
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AttendanceQuery
import unnamed.CheckInOutMutation
import unnamed.GetStsQuery
import unnamed.QrCodePayloadInput
import unnamed.Resource
import unnamed.ResourceStatus

class QRCodeCheckInViewModel(
    private val context: Context,
    private val appPreferences: AppPreferences,
    internal val apolloClient: ApolloClient,
    internal val oSSClient: OSSClient,
    private val compressor: Compressor,
) : ViewModel() {
    internal val temperatureLiveData = MutableLiveData<Temp>()
    internal val remarksLiveData = MutableLiveData<Remarks>()
    /**
     * Set to LOADING when a check-in starts, and to ERROR here when no photo URL comes back.
     */
    internal val checkInOutLiveData = MutableLiveData<Resource<CheckInOutMutation.CheckInOutResult?>>()
    internal val attendanceQueryLiveData =
        MutableLiveData<Resource<AttendanceQuery.Data2?>>()
    /**
     * Holds the mutation subscriptions so onCleared can stop any still running when the screen
     * goes away.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Moves compression off the main thread; checkInOut uploads the returned compressed file, not
     * the original at the source path.
     */
    private suspend fun compressImage(path: String): File {
        return withContext(Dispatchers.IO) {
            compressor.compressToFile(File(path))
        }
    }

    // the stand-in server (stubs/server, familyroom.server) answers for S3 and Cognito in plain HTTP
    private val s3Configuration = ClientConfiguration().apply { if (System.getProperty(APIConfig.SERVER_PROPERTY) != null) protocol = Protocol.HTTP }

    /**
     * Built once at construction; the same client configuration goes to the Cognito credentials
     * provider and to S3, so both switch to HTTP together, and both use the region from
     * AmazonConstants.
     */
    internal var s3Client =
        AmazonS3Client(
            CognitoCachingCredentialsProvider(
                context, "YOUR_COGNITO_IDENTITY_POOL_ID", AmazonConstants.REGION, s3Configuration
            ), s3Configuration
        ).apply {
            setRegion(Region.getRegion(AmazonConstants.REGION))
        }

    /**
     * Fetches temporary Aliyun credentials and installs them on oSSClient. If the response has no
     * credential, the provider is left unchanged; exceptions are only logged, never rethrown, so
     * the caller goes on to upload with whatever credentials the client already had.
     */
    private suspend fun getSts() {
        withContext(Dispatchers.IO) {
            Timber.d("getSts() called on Thread [${Thread.currentThread().name}]")
            kotlin.runCatching {
                val mutation = GetStsQuery()
                val response = apolloClient.mutate(mutation)
                    .toDeferred()
                    .await()
                val credentials = response.data?.sts?.alicloudCredential ?: return@runCatching
                val credentialProvider = OSSStsTokenCredentialProvider(
                    credentials.accessKeyId,
                    credentials.accessKeySecret, credentials.securityToken
                )
                Timber.d("accessKeyId = [${credentials.accessKeyId}]")
                oSSClient.updateCredentialProvider(credentialProvider)
            }.onFailure {
                Timber.d("error with message ${it.message}")
            }
        }
    }

    private suspend fun uploadFilesAliyun(file: File): String? {
        // Runs the upload closure on the IO dispatcher and returns its result; checkInOut treats a
        // null or blank string as a failed upload.
        return withContext(Dispatchers.IO, QRCodeCheckInViewModelUploadFilesAliyunClosure2(file, this))
    }

    private suspend fun uploadFilesAmazon(file: File): String? {
        return withContext(Dispatchers.IO, QRCodeCheckInViewModelUploadFilesAmazonClosure2(file, this))
    }

    /**
     * Loads attendance for the current year and month only.
     */
    fun attendanceQuery(selectedStudentIds: List<String>?, schoolId: Int?) {
        // Set before launching so observers see LOADING at once, before the network call starts.
        attendanceQueryLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        viewModelScope.launch {
            val query = AttendanceQuery(
                Input.fromNullable(Calendar.getInstance().get(Calendar.YEAR)),
                Input.fromNullable(Calendar.getInstance().get(Calendar.MONTH) + 1),
                Input.fromNullable(selectedStudentIds),
                Input.absent(),
                Input.absent(),
                Input.fromNullable(schoolId),
                Input.absent(),
                Input.absent()
            )
            val result = kotlin.runCatching {
                apolloClient.query(query)
                    .toDeferred()
                    .await()
            }
            if (result.isSuccess) {
                // On success the stored data may still be null if the response carried none.
                attendanceQueryLiveData.value = Resource(ResourceStatus.SUCCESS, result.getOrNull()?.data, null)
            } else {
                attendanceQueryLiveData.value =
                    Resource(ResourceStatus.ERROR, null, result.getOrNull()?.errors?.joinToString() ?: "")
            }
        }
    }

    fun checkInOut(checkInOut: CheckInOut, schoolQRCodeToken: String) {
        // Started outside the coroutine and handed to the mutation callbacks, so one transaction
        // covers the upload and the mutation.
        val transaction = Sentry.startTransaction("check_in_qr", "task")
        viewModelScope.launch {

            Timber.d("start uploading images on thread [${Thread.currentThread().name}]")
            checkInOutLiveData.value = Resource(ResourceStatus.LOADING, null, null)

            // Singapore uploads to Amazon S3, China to Aliyun OSS
            val checkInImageUrl = when (appPreferences.apiCountry) {
                APICountry.SINGAPORE -> {
                    val originalFile = compressImage(checkInOut.source)
                    uploadFilesAmazon(originalFile)
                }
                APICountry.CHINA -> {
                    // Must come before the upload so the OSS client holds fresh credentials when
                    // the file is sent.
                    getSts()
                    val originalFile = compressImage(checkInOut.source)
                    uploadFilesAliyun(originalFile)
                }
            }

            // A missing or blank URL stops the flow here, and the mutation is never sent.
            if (checkInImageUrl.isNullOrBlank()) {
                checkInOutLiveData.value =
                    Resource(ResourceStatus.ERROR, null, context.getString(R.string.photo_upload_failed))
            } else {
                // Locale.ENGLISH keeps the digits ASCII whatever the device language; the time
                // uses the device's default time zone.
                val checkInDateTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).format(Date())
                // run exposes the CheckInOut fields, so studentCheckInRecordTypeList and retry
                // come from the argument.
                val mutation = checkInOut.run {
                    CheckInOutMutation(
                        QrCodePayloadInput(
                            checkInDateTime,
                            checkInImageUrl,
                            studentCheckInRecordTypeList,
                            retry
                        ), schoolQRCodeToken
                    )
                }
                // The request runs on the IO scheduler, and results come back on the main thread
                // so the callbacks can set LiveData values directly. RxKotlin's subscribeBy takes
                // onError, onComplete and onNext in that positional order.
                Rx2Apollo.from(apolloClient.mutate(mutation))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        QRCodeCheckInViewModelCheckInOutClosure1x1(transaction, this@QRCodeCheckInViewModel),
                        QRCodeCheckInViewModelCheckInOutClosure1x2,
                        QRCodeCheckInViewModelCheckInOutClosure1x3(this@QRCodeCheckInViewModel, transaction)
                    )
                    .addTo(compositeDisposable)

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope coroutines are cancelled by the ViewModel itself, but Rx subscriptions
        // are not, so they are disposed here.
        compositeDisposable.dispose()
    }
}

/*
 * Uploads a list of UploadFile items to Amazon S3 or Alibaba Cloud OSS, recording the outcome on
 * each item's isUploaded, key, bucket and progressListener. multiUpload runs files that are not
 * yet uploaded in parallel under a semaphore. Each file is compressed first, then either sent
 * through singleUploadGeneric, which picks the service, bucket and key from the app config, or
 * sent straight to the China OSS client. The token methods cache temporary credentials in
 * AppPreferences and install them on the S3 client, TransferUtility or OSS clients, so they must
 * run before the put and multipart methods that use those clients. Every stage adds Sentry
 * breadcrumbs and spans.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.ClientConfiguration
import com.amazonaws.event.ProgressListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.aliyun.AliCloudConstants
import com.privivio.familyroom.data.amazon.AmazonConstants
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.UploadFile
import id.zelory.compressor.Compressor
import io.sentry.Breadcrumb
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Owns one injected S3 client and two OSS clients, one for the global region and one for China.
 * The token methods change s3Client, transferUtility and the OSS credential providers, and every
 * concurrent upload started by multiUpload shares those changes.
 */
class Uploader(val appPreferences: AppPreferences,
               s3ClientWithCognito: AmazonS3Client,
               val ossClientSingapore: OSSClient,
               val ossClientChina: OSSClient,
               val compressor: Compressor,
               val apolloClient: ApolloClient,
               val context: Context,
               val configuration: ClientConfiguration
) {

    /**
     * Assigned only inside the getAwsToken callbacks. multipartUploadAws reads it, so a multipart
     * upload that runs before any such callback has fired throws Kotlin's uninitialized-property
     * exception.
     */
    lateinit var transferUtility: TransferUtility

    /**
     * Set from outside this class. When it is null, singleUploadGeneric passes null config values
     * to checkServiceAndInitKey, and getAwsToken passes a null region name to RegionUtils.
     */
    var appConfigData: AppConfigQuery.Data? = null

    var params: UploadPostQuery.UploadPostParam? = null

    /**
     * Starts as the injected client. Each getAwsToken callback replaces it with a client built
     * from temporary credentials, and putObjectUploadAws always uses whatever value is current.
     */
    var s3Client: AmazonS3Client = s3ClientWithCognito

    var span: ISpan? = Sentry.getSpan()

    fun compressFile(uploadFile: UploadFile) {

        Timber.d("compressFile() called with: uploadFile = ${uploadFile.key}")
        // Compress here
        runCatching {
            // Only photos are compressed. The compressed file replaces uploadFile.file, so the 5
            // MB check and the upload that follow use the compressed size. runCatching swallows
            // any compression failure and leaves the original file in place.
            if (uploadFile.communicationAttachmentType == AttachmentType2.PHOTO) {
                uploadFile.file = compressor.compressToFile(uploadFile.file)
            }
        }
    }

    /**
     * Uploads one file through either S3 or OSS. It reads the config section for the file's type,
     * lets checkServiceAndInitKey choose the service and optionally override the bucket and key,
     * and writes the final key and bucket back onto the file. It then refreshes the matching token
     * and uploads. Large photos and videos go to S3 as a multipart transfer; everything else to S3
     * is a single put.
     */
    suspend fun singleUploadGeneric(uploadFile: UploadFile) {

        val span = Sentry.startTransaction("ParentSingleUploadGeneric", "task")

        val appConfigSpan = Sentry.startTransaction("ParentGetUploadPostParam", "task")

        val twa = appConfigSpan.startChild("ParenCheckServiceAndInitKey", "event")

        val appConfig = appConfigData?.appConfig()

        // The photo, video and doc sections all have the same fields, so each is copied into one
        // AppConfigPostParams. The first type check that matches decides which section is used.
        val appConfigPostParams = if (appConfig != null) {
            when {

                uploadFile.isPhoto() -> {
                    appConfig.photo()?.let {
                        AppConfigPostParams(it.awsBucket(), it.aliBucket(), it.awsEndpoint(), it.aliEndpoint(), it.keyPrefix(), it.checkHost(), it.region())
                    }
                }

                uploadFile.isVideo() -> {
                    appConfig.video()?.let {
                        AppConfigPostParams(it.awsBucket(), it.aliBucket(), it.awsEndpoint(), it.aliEndpoint(), it.keyPrefix(), it.checkHost(), it.region())
                    }
                }

                uploadFile.isDoc() -> {
                    appConfig.doc()?.let {
                        AppConfigPostParams(it.awsBucket(), it.aliBucket(), it.awsEndpoint(), it.aliEndpoint(), it.keyPrefix(), it.checkHost(), it.region())
                    }
                }

                else -> {
                    // A file that is not a photo, video or doc gets null params, and so does a
                    // null appConfig. In both cases checkServiceAndInitKey receives only nulls.
                    null
                }
            }
        } else {
            null
        }

        val breadcrumb =  Breadcrumb()

        breadcrumb.category = "api.checkServiceAndInitKey"
        breadcrumb.message = "CheckServiceAndInitKey post params $appConfigPostParams"
        breadcrumb.level = SentryLevel.INFO

        Sentry.addBreadcrumb(breadcrumb)

        var uploadFileKey = uploadFile.key
        var isS3 = true

        val amazonBreadcrumb =  Breadcrumb()

        amazonBreadcrumb.category = "api.checkServiceAndInitKey"
        amazonBreadcrumb.message = "CheckServiceAndInitKey  Amazon ${appPreferences.endpointMode}"
        amazonBreadcrumb.level = SentryLevel.INFO

        Sentry.addBreadcrumb(amazonBreadcrumb)

        // The default bucket depends on endpointMode. It is kept unless the callback below
        // supplies a non-null override.
        var bucketName = AmazonConstants.bucket(appPreferences.endpointMode)

        // decides between S3 and Ali Cloud and may override the bucket and key
        AppUtils.checkServiceAndInitKey(appConfigPostParams?.checkHost, appConfigPostParams?.awsBucket, appConfigPostParams?.aliBucket, appConfigPostParams?.region) { result, overrideBucketName, overrideUploadFileKey ->
            isS3 = result
            // A null override keeps the current value. The key works the same way: the file's
            // existing key survives unless a replacement key is given.
            bucketName = overrideBucketName ?: bucketName
            uploadFileKey = overrideUploadFileKey ?: uploadFileKey
        }

        twa.finish()

        // These are the values left by the callback at the moment checkServiceAndInitKey returns.
        val (s3, bucket, key) = Triple(isS3, bucketName, uploadFileKey)

        // Stored on the file because putObjectUploadAliCloud reads the bucket and key from the
        // file, not from its parameters.
        uploadFile.key = key
        uploadFile.bucket = bucket

        Timber.d("singleUploadGeneric() called with isS3 = $s3 bucketName = $bucket uploadFileKey = $key")

        if (s3) {

            // Must run before any S3 call, because it installs the current credentials on s3Client
            // and creates transferUtility.
            getAwsToken()

            when {
                uploadFile.isPhoto() || uploadFile.isVideo() -> {

                    // The integer division rounds down to whole MiB. For example, 5,242,880 bytes
                    // gives 5 and takes the multipart path, while 5,242,879 bytes gives 4 and
                    // takes a single put.
                    if ((uploadFile.file.length() / (1024 * 1024)) >= 5) {

                        multipartUploadAws(bucket, uploadFile)

                    } else {

                        putObjectUploadAws(bucket, uploadFile)

                    }
                }
                else -> {
                    // Documents and other types always go through a single put, whatever their
                    // size.
                    putObjectUploadAws(bucket, uploadFile)

                }
            }
        } else {

            // This path always passes false, so it uses the global token and ossClientSingapore.
            // The China client is reached only through multiUpload.
            getAliCloudToken(false)

            putObjectUploadAliCloud(uploadFile, false)
        }

        span.finish()
    }

    /**
     * Installs OSS credentials on one of the two clients. With isChina false it uses the cached
     * global token, or queries GetAliyunTokenQuery, and updates ossClientSingapore. With isChina
     * true it uses the cached credentials, or runs GenerateStsTokenMutation, and updates
     * ossClientChina. A fetched value is stored in AppPreferences so later calls can reuse it
     * until it nears expiry.
     */
    suspend fun getAliCloudToken(isChina: Boolean) {

        val getAliCloudSpan = Sentry.startTransaction("ParentGetUploadPostParam", "task")
                .startChild("ParentUploadGetAliCloudToken", "event")
        val breadcrumb =  Breadcrumb()

        breadcrumb.category = "api.getAliCloud"
        breadcrumb.message = "Ali cloud token global or china $isChina"
        breadcrumb.level = SentryLevel.INFO

        Sentry.addBreadcrumb(breadcrumb)

        Timber.d("getAliCouldToken starts...")

        // tokens are renewed ten minutes before they expire
        val now = ZonedDateTime.now(ZoneId.of("GMT")).plusSeconds(Duration.ofMinutes(10).seconds)
        Timber.d("now = ${now.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

        if (!isChina) {

            val getAliyunTokenExpiration = appPreferences.aliyunTokenExpiration
            Timber.d("getAliyunTokenExpiration = ${getAliyunTokenExpiration?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

            // Refetches when no token is cached, or when the time ten minutes from now is past the
            // expiry. For example, with expiry at 12:05 and the clock at 11:58, the shifted time
            // is 12:08, so a new token is fetched.
            if (appPreferences.getAliyunToken == null || now.isAfter(appPreferences.aliyunTokenExpiration)) {

                val aliyunTokenQuery = GetAliyunTokenQuery(Type.GLOBAL)

                // The coroutine suspends until Apollo returns the response.
                val response = apolloClient.query(aliyunTokenQuery).toDeferred().await()

                if (!response.hasErrors()) {
                    val getAliyunToken = response.data?.getAliyunToken()
                    // Stored even if data is null, in which case the provider below is built from
                    // null keys.
                    appPreferences.getAliyunToken = getAliyunToken
                    Timber.d("GetAliyunTokenQuery() called and last fetch = ${appPreferences.aliyunTokenExpiration}")

                    ossClientSingapore.updateCredentialProvider(
                            OSSStsTokenCredentialProvider(getAliyunToken?.accessKeyId(), getAliyunToken?.accessKeySecret(), getAliyunToken?.securityToken())
                    )

                    val successBreadcrumb =  Breadcrumb()

                    successBreadcrumb.category = "api.getAliCloud"
                    successBreadcrumb.message = "Ali cloud success called and last fetch  ${appPreferences.aliyunTokenExpiration}"
                    successBreadcrumb.level = SentryLevel.INFO

                    Sentry.addBreadcrumb(successBreadcrumb)

                    getAliCloudSpan.finish()
                } else {
                    val errorBreadcrumb =  Breadcrumb()

                    errorBreadcrumb.category = "api.getAliCloud"
                    errorBreadcrumb.message = "Ali cloud token expiration then request new aws token response error ${response.data}"
                    errorBreadcrumb.level = SentryLevel.INFO

                    Sentry.addBreadcrumb(errorBreadcrumb)

                    // On error, neither AppPreferences nor the client's credential provider
                    // changes. The caller then uploads with whatever provider the client already
                    // had.
                    getAliCloudSpan.status = SpanStatus.INTERNAL_ERROR
                    getAliCloudSpan.finish()
                }

            } else {
                Timber.d("GetAliyunTokenQuery() using existing token and last fetch = ${appPreferences.aliyunTokenExpiration}")

                // Reapplies the cached token on every call, so the client always carries the
                // stored credentials.
                val getAliyunToken = appPreferences.getAliyunToken

                ossClientSingapore.updateCredentialProvider(
                        OSSStsTokenCredentialProvider(getAliyunToken?.accessKeyId(), getAliyunToken?.accessKeySecret(), getAliyunToken?.securityToken())
                )

                val successBreadcrumb =  Breadcrumb()

                successBreadcrumb.category = "api.getAliCloud"
                successBreadcrumb.message = "Ali cloud success called and last fetch  ${appPreferences.aliyunTokenExpiration}"
                successBreadcrumb.level = SentryLevel.INFO

                Sentry.addBreadcrumb(successBreadcrumb)

                getAliCloudSpan.finish()
            }

        } else {
            val credentialsExpiration = appPreferences.credentialsExpiration()

            Timber.d("credentialsExpiration = ${credentialsExpiration?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

            // Same ten-minute rule as the global branch, applied to the credentials stored for
            // China.
            if (appPreferences.credentials == null || now.isAfter(appPreferences.credentialsExpiration())) {
                val response = apolloClient.mutate(GenerateStsTokenMutation()).toDeferred().await()

                if (!response.hasErrors()) {
                    val credentials = response.data?.generateStsToken()?.credentials()

                    // The mutation's credentials replace the cached ones whenever the response has
                    // no errors.
                    appPreferences.credentials = credentials
                    Timber.d("GenerateStsTokenMutation() called and last fetch = ${appPreferences.credentialsExpiration()}")

                    ossClientChina.updateCredentialProvider(
                            OSSStsTokenCredentialProvider(
                                    credentials?.accessKeyId(), credentials?.accessKeySecret(), credentials?.securityToken()
                            )
                    )

                    val successBreadcrumb =  Breadcrumb()

                    successBreadcrumb.category = "api.getAliCloud"
                    successBreadcrumb.message = "Ali cloud success called and last fetch  ${appPreferences.credentialsExpiration()}"
                    successBreadcrumb.level = SentryLevel.INFO

                    Sentry.addBreadcrumb(successBreadcrumb)

                    getAliCloudSpan.finish()
                } else {
                    val errorBreadcrumb =  Breadcrumb()

                    errorBreadcrumb.category = "api.getAliCloud"
                    errorBreadcrumb.message = "Ali cloud token expiration then request new aws token response error ${response.data}"
                    errorBreadcrumb.level = SentryLevel.INFO

                    Sentry.addBreadcrumb(errorBreadcrumb)

                    // As on the global branch, a failed mutation leaves ossClientChina's existing
                    // credential provider in place.
                    getAliCloudSpan.status = SpanStatus.INTERNAL_ERROR
                    getAliCloudSpan.finish()
                }

            } else {
                val credentials = appPreferences.credentials

                Timber.d("GenerateStsTokenMutation() using existing token and last fetch = ${appPreferences.credentialsExpiration()}")

                ossClientChina.updateCredentialProvider(
                        OSSStsTokenCredentialProvider(
                                credentials?.accessKeyId(), credentials?.accessKeySecret(), credentials?.securityToken()
                        )
                )

                val successBreadcrumb =  Breadcrumb()

                successBreadcrumb.category = "api.getAliCloud"
                successBreadcrumb.message = "Ali cloud success called and last fetch  ${appPreferences.credentialsExpiration()}"
                successBreadcrumb.level = SentryLevel.INFO

                Sentry.addBreadcrumb(successBreadcrumb)

                getAliCloudSpan.finish()
            }

        }
    }

    /**
     * Ensures s3Client and transferUtility carry AWS credentials. It uses the cached token while
     * the time ten minutes from now is still before its expiry; otherwise it queries
     * GetAwsTokenQuery for the child's school and caches the result. Both paths hand the token to
     * ossRegionCallback, whose callback rebuilds the S3 client and the TransferUtility.
     */
    suspend fun getAwsToken() {

        val getAWSTokenSpan = Sentry.startTransaction("ParentGetUploadPostParam", "task")
                .startChild("ParentGetAWSToken", "event")
        Timber.d("getAwsToken starts...")

        // tokens are renewed ten minutes before they expire
        val now = ZonedDateTime.now(ZoneId.of("GMT")).plusSeconds(Duration.ofMinutes(10).seconds)
        Timber.d("now = ${now.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

        val awsTokenExpiration = appPreferences.awsTokenExpiration
        Timber.d("getAwsTokenExpiration = ${awsTokenExpiration?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))}")

        // Worked example: with expiry at 09:30 and the clock at 09:15, the shifted time is 09:25,
        // so the cached token is reused. At 09:21 the shifted time is 09:31, so a new token is
        // fetched.
        if (appPreferences.getAwsToken == null || now.isAfter(appPreferences.awsTokenExpiration)) {
            val response = apolloClient.query(GetAwsTokenQuery(appPreferences.childSchoolId)).toDeferred().await()

            if (!response.hasErrors()) {
                val getAwsToken = response.data?.getAwsToken()

                appPreferences.getAwsToken = getAwsToken
                Timber.d("getAwsToken() called and last fetch = ${appPreferences.awsTokenExpiration}")

                // The region passed in comes from the photo config section. The new client itself
                // is always built for AmazonConstants.REGION.
                AppUtils.ossRegionCallback(RegionUtils.getRegion(appConfigData?.appConfig()?.photo()?.region()), getAwsToken) { credentials ->
                    s3Client = AmazonS3Client(credentials, Region.getRegion(AmazonConstants.REGION), configuration)
                    // Built after s3Client so that the TransferUtility wraps the new client.
                    transferUtility = TransferUtility.builder().context(context).s3Client(s3Client).build()
                }

                val breadcrumb =  Breadcrumb()

                breadcrumb.category = "api.getAWSToken"
                breadcrumb.message = "getAwsToken() success called and last fetch  ${appPreferences.awsTokenExpiration}"
                breadcrumb.level = SentryLevel.INFO

                Sentry.addBreadcrumb(breadcrumb)

                getAWSTokenSpan.finish()
            } else {
                val breadcrumb =  Breadcrumb()

                breadcrumb.category = "api.getAWSToken"
                breadcrumb.message = "appPref aws token expiration then request new aws token response error ${response.data}"
                breadcrumb.level = SentryLevel.INFO

                Sentry.addBreadcrumb(breadcrumb)

                // On error, s3Client and transferUtility keep their previous values, which may be
                // the injected client or an uninitialized transferUtility.
                getAWSTokenSpan.status = SpanStatus.INTERNAL_ERROR
                getAWSTokenSpan.finish()
            }

        } else {
            val getAwsToken = appPreferences.getAwsToken

            Timber.d("getAwsToken() using existing token and last fetch = ${appPreferences.awsTokenExpiration}")

            AppUtils.ossRegionCallback(RegionUtils.getRegion(appConfigData?.appConfig()?.photo()?.region()), getAwsToken) { credentials ->
                s3Client = AmazonS3Client(credentials, Region.getRegion(AmazonConstants.REGION), configuration)
                transferUtility = TransferUtility.builder().context(context).s3Client(s3Client).build()
            }

            val breadcrumb =  Breadcrumb()

            breadcrumb.category = "api.getAWSToken"
            breadcrumb.message = "getAwsToken still not expire  ${appPreferences.awsTokenExpiration}"
            breadcrumb.level = SentryLevel.INFO

            Sentry.addBreadcrumb(breadcrumb)

            getAWSTokenSpan.finish()
        }
    }

    /**
     * Runs on the IO dispatcher because the put methods block while they upload. Files already
     * marked isUploaded are skipped, so calling this again with the same list retries only the
     * files that did not finish.
     */
    suspend fun multiUpload(files: List<UploadFile>) {
        withContext(Dispatchers.IO) {

            Timber.d("multiUpload starts ${appPreferences.networkType}")

            // the number of parallel uploads depends on the network type
            val semaphore: Semaphore
            // The permit count sets how many files compress and upload at once. For example, on
            // "3G" at most 2 run together, and on any unlisted value only 1.
            if (Build.VERSION.SDK_INT >= 24) {
                semaphore = when (appPreferences.networkType) {
                    "4G", "5G", "WIFI" -> Semaphore(4)
                    "3G" -> Semaphore(2)
                    else -> Semaphore(1)
                }
            } else {
                semaphore = Semaphore(1)
            }

            // The ordinal picks the route: 0 goes through singleUploadGeneric, and 1 always uses
            // the China OSS client. Any other ordinal uploads nothing.
            when (appPreferences.apiCountry.ordinal) {
                0 -> files
                        .filter { uploadFile -> !uploadFile.isUploaded }
                        .map { uploadFile ->
                            async {
                                // The permit is held across both compression and upload. awaitAll
                                // waits for every file, and an exception the upload methods do not
                                // catch cancels the remaining uploads in this scope.
                                semaphore.withPermit {
                                    compressFile(uploadFile)
                                    singleUploadGeneric(uploadFile)
                                }
                            }
                        }
                        .awaitAll()
                1 -> files
                        .filter { uploadFile -> !uploadFile.isUploaded }
                        .map { uploadFile ->
                            async {
                                semaphore.withPermit {
                                    compressFile(uploadFile)
                                    // Only the bucket is set here. The key stays as the file
                                    // already has it, because checkServiceAndInitKey is not
                                    // consulted on this route.
                                    uploadFile.bucket = AliCloudConstants.bucket(appPreferences.endpointMode)
                                    // Called once per file. After the first fetch, the cached
                                    // credentials are reused until they are within ten minutes of
                                    // expiry.
                                    getAliCloudToken(true)
                                    putObjectUploadAliCloud(uploadFile, true)
                                }
                            }
                        }
                        .awaitAll()
            }

            Timber.d("multiUpload ends...")
        }
    }

    /**
     * Starts a TransferUtility upload and suspends until the continuation given to
     * MultipartTransferListener is resumed or the coroutine is cancelled. The span is finished
     * only after that resume.
     */
    suspend fun multipartUploadAws(bucketName: String, uploadFile: UploadFile) {
        Timber.d("multipartUploadAws() called with: bucketName = $bucketName")
        val multiUploadAwsSpan = Sentry.startTransaction("ParentGetUploadPostParam", "task")
                .startChild("ParentMultipartUploadAws", "event")
        try {

            val observer = transferUtility.upload(
                    // The name of the Amazon S3 bucket where the object to be uploaded is located.
                    bucketName,

                    // The key used to identify the object.
                    uploadFile.key,

                    // The local file path that contains the object data to be uploaded.
                    uploadFile.file,

                    // A collection of metadata that can be used to identify or describe data.
                    ObjectMetadata()
            )
            // If the continuation is resumed with an exception, that exception is rethrown here.
            // Only AmazonServiceException is caught below; anything else propagates to
            // multiUpload.
            suspendCancellableCoroutine<Unit> { continuation ->
                // Add the transfer listener for receiving updates about the transfer
                observer.setTransferListener(MultipartTransferListener(uploadFile, continuation))
            }
            multiUploadAwsSpan.finish()
        } catch (e: AmazonServiceException) {

            // On a service error the file is not marked uploaded, so a later multiUpload call
            // retries it.
            Timber.e(e, e.localizedMessage)

            uploadFile.progressListener?.uploadFileException(e.message)

            val breadcrumb =  Breadcrumb()

            breadcrumb.category = "api.multipartUploadAws"
            breadcrumb.message = "Upload multiple aws service exception  ${e.localizedMessage}"
            breadcrumb.level = SentryLevel.INFO

            Sentry.addBreadcrumb(breadcrumb)
            multiUploadAwsSpan.status = SpanStatus.INTERNAL_ERROR
            multiUploadAwsSpan.finish()

        }
        Timber.d("multipartUploadAws() reach end.")
    }

    /**
     * Uploads the whole file in one blocking putObject on the current s3Client, with public-read
     * access. The file is marked uploaded only after putObject returns without throwing.
     */
    fun putObjectUploadAws(bucketName: String, file: UploadFile) {
        val putObjectAwsSpan = Sentry.startTransaction("ParentGetUploadPostParam", "task")
                .startChild("ParentPutObjectUploadAws", "event")
        try {
            val uploadFileReference = PutObjectRequest(bucketName, file.key, (file.file)).apply {
                val fileLength = file.file.length().toDouble()
                var uploadedBytes = 0.0
                // Progress is the running byte total over the file length. For example, a
                // 2,000,000-byte file after events of 500,000 and 300,000 bytes reports 40.
                generalProgressListener = ProgressListener { progressEvent ->
                    uploadedBytes += progressEvent.bytesTransferred
                    file.uploadProgress = (uploadedBytes / fileLength * 100).toInt()
                    file.progressListener?.uploadProgress(file.uploadProgress)
                }
                val cannedAccessControlList = CannedAccessControlList.PublicRead
                withCannedAcl(cannedAccessControlList)
            }
            // This blocks the thread until the upload finishes or throws. multiUpload runs it on
            // the IO dispatcher for that reason.
            s3Client.putObject(uploadFileReference)

            Timber.d("start putObject")

            file.isUploaded = true
            file.progressListener?.uploadSuccess()

            val breadcrumb =  Breadcrumb()

            breadcrumb.category = "api.uploadAWS"
            breadcrumb.message = "Upload aws success  $file"
            breadcrumb.level = SentryLevel.INFO

            Sentry.addBreadcrumb(breadcrumb)
            putObjectAwsSpan.finish()


            Timber.d("putObjectResult reach end of function")
        } catch (e: AmazonClientException) {
            // This also catches AmazonServiceException, which is a subclass, so every failure
            // shows the no-internet message to the listener. The span is left unfinished on this
            // path.
            Timber.e(e, e.localizedMessage)

            file.progressListener?.uploadFileException(context.getString(R.string.no_internet_connection))

            val breadcrumb =  Breadcrumb()

            breadcrumb.category = "api.uploadAWS"
            breadcrumb.message = "Upload aws client exception  ${e.localizedMessage}"
            breadcrumb.level = SentryLevel.INFO

            Sentry.addBreadcrumb(breadcrumb)

        }

    }

    /**
     * Puts the file into file.bucket under file.key as public-read. It chooses the China or global
     * OSS client to match the isChina flag given to getAliCloudToken. The file is marked uploaded
     * only after putObject returns; failures leave isUploaded false so the file can be retried.
     */
    fun putObjectUploadAliCloud(file: UploadFile, isChina: Boolean) {


        val putObjectAliCloudSpan = Sentry.startTransaction("ParentGetUploadPostParam", "task")
                .startChild("ParentPutObjectUploadAliCloud", "event")
        Timber.d("putObjectUploadAliCloud() called with: bucketName = ${file.bucket}, uploadFile = $file, isChina = $isChina")
        try {

            // Must match the flag given to getAliCloudToken, because each client holds only the
            // credentials that call installed.
            val ossClient = if (isChina) {
                ossClientChina
            } else {
                ossClientSingapore
            }

            ossClient.putObject(

                    com.alibaba.sdk.android.oss.model.PutObjectRequest(file.bucket, file.key, file.file.absolutePath, com.alibaba.sdk.android.oss.model.ObjectMetadata().apply {
                        // Sets the object's ACL through the request header instead of through a
                        // separate call.
                        setHeader("x-oss-object-acl", "public-read")
                    })

                            .apply {
                                progressCallback = AliProgressCallback(file)

                            }
            )


            file.isUploaded = true
            file.progressListener?.uploadSuccess()

            val breadcrumb =  Breadcrumb()

            breadcrumb.category = "api.uploadAliCloud"
            breadcrumb.message = "Upload ali cloud success  $file"
            breadcrumb.level = SentryLevel.INFO

            Sentry.addBreadcrumb(breadcrumb)


            putObjectAliCloudSpan.finish()

            Timber.d("putObjectUploadAliCloud reach end of function")
        } catch (e: ClientException) {
            // Client-side failures such as network errors surface here with the SDK's message
            // passed on to the listener.
            Timber.d(e.toString())
            file.progressListener?.uploadFileException(e.message)

            val breadcrumb =  Breadcrumb()

            breadcrumb.category = "api.uploadAliCloud"
            breadcrumb.message = "Upload alicloud client exception  ${e.message}"
            breadcrumb.level = SentryLevel.INFO

            Sentry.addBreadcrumb(breadcrumb)

            putObjectAliCloudSpan.finish()


        } catch (e: ServiceException) {

            // Server-side rejections carry a request id, error code and host id. These go to the
            // log only; the listener receives only the message.
            Timber.d(e.requestId)
            Timber.d(e.errorCode)
            Timber.d(e.hostId)
            Timber.d(e.rawMessage)

            val breadcrumb =  Breadcrumb()

            breadcrumb.category = "api.uploadAliCloud"
            breadcrumb.message = "Upload alicloud service exception  ${e.message}"
            breadcrumb.level = SentryLevel.INFO

            Sentry.addBreadcrumb(breadcrumb)


            file.progressListener?.uploadFileException(e.message)
            putObjectAliCloudSpan.finish()

        }
    }
}

package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.regions.Region
import com.privivio.familyroom.ui.inbox.UploadFile
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

/** Parses an API date/time string into [calendar] and returns it as a [Date] (inbox deadlines). */
fun AppUtils.parseDate(calendar: Calendar, value: String): Date {
    calendar.time = DateParser.parse(value)
    return calendar.time
}

inline fun <A, B, R> AppUtils.safeLet2(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

inline fun <A, B, C, D, R> AppUtils.safeLet4(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null

fun AppUtils.hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

fun AppUtils.loadUrl(view: ImageView, url: String?, @DrawableRes placeholder: Int) = loadImage(view, url, placeholder)

fun AppUtils.loadThumbnail(view: ImageView, url: String?) = loadImage(view, url)

fun AppUtils.dpToPx(dp: Int): Int = dp.dpToPx()

fun AppUtils.setHeightDp(view: View, dp: Int) {
    view.layoutParams = view.layoutParams?.apply { height = dp.dpToPx() }
}

/** Calls [callback] with the period when both ends are set (shows a saved date range). */
fun AppUtils.setPeriodDate(startDate: Date?, endDate: Date?, callback: (Date, Date) -> Unit) {
    if (startDate != null && endDate != null) callback(startDate, endDate)
}

/** A moment as the inbox list opens it (CommunicationActivity.getIntent(context, MomentItem)). */
typealias MomentItem = InboxQuery.Moment

/** Where one kind of file is uploaded (from [AppConfigQuery]). */
data class AppConfigPostParams(
    val awsBucket: String?,
    val aliBucket: String?,
    val awsEndpoint: String?,
    val aliEndpoint: String?,
    val keyPrefix: String?,
    val checkHost: String?,
    val region: String?
)

/**
 * Decides between S3 and Aliyun for one upload: S3 when no [checkHost] is configured or it answers, Aliyun
 * otherwise. Calls [callback] with (isS3, bucket to use or null for the default, key to use or null to keep it).
 * Runs on a background thread (the uploader's).
 */
fun AppUtils.checkServiceAndInitKey(
    checkHost: String?,
    awsBucket: String?,
    aliBucket: String?,
    region: String?,
    callback: (Boolean, String?, String?) -> Unit
) {
    if (checkHost.isNullOrBlank()) {
        callback(true, awsBucket, null)
        return
    }
    val reachable = runCatching {
        val url = URL(if (checkHost.startsWith("http")) checkHost else "https://$checkHost")
        (url.openConnection() as HttpURLConnection).run {
            connectTimeout = 3000
            readTimeout = 3000
            requestMethod = "HEAD"
            try {
                responseCode > 0
            } finally {
                disconnect()
            }
        }
    }.getOrDefault(false)
    Timber.d("checkServiceAndInitKey() checkHost = $checkHost reachable = $reachable region = $region")
    if (reachable || aliBucket.isNullOrBlank()) {
        callback(true, awsBucket, null)
    } else {
        callback(false, aliBucket, null)
    }
}

/** Hands the S3 session credentials of [token] to [callback] (which builds the S3 client for [region]). */
fun AppUtils.ossRegionCallback(region: Region?, token: GetAwsTokenQuery.GetAwsToken?, callback: (AWSCredentials) -> Unit) {
    if (token == null) {
        Timber.d("ossRegionCallback() no token (region = $region)")
        return
    }
    callback(BasicSessionCredentials(token.accessKeyId, token.secretAccessKey, token.sessionToken))
}

/** Follows one S3 multipart upload and resumes the uploader when it ends. */
class MultipartTransferListener(
    private val uploadFile: UploadFile,
    private val continuation: CancellableContinuation<Unit>
) : TransferListener {
    override fun onStateChanged(id: Int, state: TransferState?) {
        Timber.d("onStateChanged() called with: id = $id, state = $state")
        when (state) {
            TransferState.COMPLETED -> {
                uploadFile.isUploaded = true
                uploadFile.progressListener?.uploadSuccess()
                if (continuation.isActive) continuation.resume(Unit)
            }
            TransferState.FAILED, TransferState.CANCELED -> {
                uploadFile.progressListener?.uploadFileException(state.name)
                if (continuation.isActive) continuation.resume(Unit)
            }
            else -> Unit
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        if (bytesTotal <= 0) return
        uploadFile.uploadProgress = (bytesCurrent * 100 / bytesTotal).toInt()
        uploadFile.progressListener?.uploadProgress(uploadFile.uploadProgress)
    }

    override fun onError(id: Int, ex: Exception?) {
        Timber.e(ex, "onError() called with: id = $id")
        uploadFile.progressListener?.uploadFileException(ex?.message)
        if (continuation.isActive) continuation.resume(Unit)
    }
}

/** Reports the progress of one Aliyun OSS upload to the file's listener. */
class AliProgressCallback(private val uploadFile: UploadFile) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        if (totalSize <= 0) return
        uploadFile.uploadProgress = (currentSize * 100 / totalSize).toInt()
        uploadFile.progressListener?.uploadProgress(uploadFile.uploadProgress)
    }
}

/** Set to true when a screen was opened from a notification (CommunicationActivity's app_notification_type extra). */
class NotificationOpenedEvent private constructor() : androidx.lifecycle.MutableLiveData<Boolean>() {
    companion object {
        private val event by lazy { NotificationOpenedEvent() }

        @JvmStatic
        fun getInstance(): NotificationOpenedEvent = event
    }
}

/** The time formats of medicine times as the API sends them: "HH:mm:ss", then "HH:mm", then "hh:mm a". */
val DateFormatter.timeFormat: org.threeten.bp.format.DateTimeFormatter
    get() = org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm:ss", java.util.Locale.US)

val DateFormatter.alternateTimeFormat: org.threeten.bp.format.DateTimeFormatter
    get() = org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm", java.util.Locale.US)

val DateFormatter.fallbackTimeFormat: org.threeten.bp.format.DateTimeFormatter
    get() = org.threeten.bp.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)

/** A broadcast of the new inbox's list as CommunicationActivity opens it (id and school). */
typealias BroadcastListItem = BroadcastData.Broadcast

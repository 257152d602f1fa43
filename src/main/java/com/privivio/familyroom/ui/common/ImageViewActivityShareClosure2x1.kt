/*
 * Builds and launches a share chooser for one image file once that file is ready. On the main
 * thread it re-enables the activity's menu and clears the loading state. It then turns the file
 * into a FileProvider content URI and sets the calling-package and calling-activity extras under
 * both the AndroidX and legacy keys. It attaches the URI as a stream and starts the chooser with
 * read permission granted.
 */
package com.privivio.familyroom.ui.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.privivio.familyroom.beta.R
import java.io.File
import unnamed.AppUtils
import unnamed.ShareIntents

class ImageViewActivityShareClosure2x1(
    private val activity: ImageViewActivity,
    private val file: File
) : () -> Unit {

    override fun invoke() {
        // All view and intent work runs on the main thread, whichever thread invokes this
        // callback.
        activity.runOnUiThread {
            activity.setMenuItemsEnabled(true)
            AppUtils.setLoading(activity, false)

            // The authority comes from a string resource and must match the provider declared in
            // the manifest. FileProvider throws IllegalArgumentException for a file outside its
            // configured paths.
            val uri: Uri? = FileProvider.getUriForFile(
                activity, activity.getString(R.string.file_provider),
                file
            )

            val intent = Intent().setAction(Intent.ACTION_SEND)

            intent.putExtra(ShareCompat.EXTRA_CALLING_PACKAGE, activity.packageName)
            // The legacy support-library key is set as well, so receivers that read either key see
            // the caller package.
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

            // Unwrap the context until the hosting Activity is found, if any
            var context: Context = activity
            var callingActivity: Activity? = null
            // The loop walks the baseContext chain until it finds an Activity. Here the starting
            // context is the activity itself, so the loop stops on the first pass.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    callingActivity = context
                    break
                }
                context = context.baseContext
            }
            val componentName = callingActivity?.componentName
            if (componentName != null) {
                intent.putExtra(ShareCompat.EXTRA_CALLING_ACTIVITY, componentName)
                intent.putExtra(
                    "android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName
                )
            }

            intent.type = "image/jpg"

            // streams is null when no URI was produced, and otherwise holds exactly one URI. So
            // when a URI exists, the single-item ACTION_SEND path below is taken.
            val streams = uri?.let { arrayListOf(it) }

            val chooserTitle: CharSequence? = activity.getString(R.string.share)

            if (streams == null || streams.size <= 1) {
                intent.action = Intent.ACTION_SEND
                // With no stream, the stream extra, clip data and read-grant flag are removed, so
                // no URI permission is attached to an empty share.
                if (streams == null || streams.isEmpty()) {
                    intent.removeExtra(Intent.EXTRA_STREAM)
                    intent.clipData = null
                    intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
                } else {
                    val orig = streams[0]
                    intent.putExtra(Intent.EXTRA_STREAM, orig)
                    ShareIntents.setStreamClipData(intent, streams)
                }
            } else {
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
                ShareIntents.setStreamClipData(intent, streams)
            }
            val chooserIntent = Intent.createChooser(intent, chooserTitle)
            // The chooser carries the read grant so that the app the user picks can open the
            // content URI.
            chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(chooserIntent)

        }
    }

}

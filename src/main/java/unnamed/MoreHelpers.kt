package unnamed

import android.content.ClipData
import android.content.Intent
import android.net.Uri

/** Share-intent helper (as androidx ShareCompat.IntentBuilder does it): the streams also go in the clip data. */
object ShareIntents {
    fun setStreamClipData(intent: Intent, streams: List<Uri>) {
        if (streams.isEmpty()) return
        val clipData = ClipData(null, arrayOf(intent.type ?: "*/*"), ClipData.Item(streams[0]))
        for (index in 1 until streams.size) {
            clipData.addItem(ClipData.Item(streams[index]))
        }
        intent.clipData = clipData
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

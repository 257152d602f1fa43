package unnamed

import com.privivio.familyroom.ui.inbox.ResponseStatus
import java.util.Date

/**
 * Reply state of a broadcast in the new inbox's list: ANSWERED once replied, UNKNOWN without a reply-by date,
 * MISSED after it, WARNED within five days of it, else UNANSWERED.
 */
fun BroadcastData.Broadcast1.responseStatus(): ResponseStatus {
    if (reply != null) {
        return ResponseStatus.ANSWERED
    }

    val dueDate = replyByDate ?: return ResponseStatus.UNKNOWN
    val timeDiff = dueDate.toDate().time - Date().time
    val intervalDay = timeDiff / (24 * 60 * 60 * 1000)

    return when {
        timeDiff < 0 -> ResponseStatus.MISSED
        intervalDay <= 5 -> ResponseStatus.WARNED
        else -> ResponseStatus.UNANSWERED
    }
}

/** A field label followed by a colon ("From" -> "From:"), as the month-range sheet shows it. */
fun DateFormatter.formatLabel(label: String): String =
    if (label.endsWith(":")) label else "$label:"

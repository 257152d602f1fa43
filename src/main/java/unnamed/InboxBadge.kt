package unnamed

import com.privivio.familyroom.App

/** The unread inbox count that a push message carries. */
object InboxBadge {
    /** Keeps [count] (the push payload's inboxUnreadCount; a text that is not a number counts as 0). */
    fun update(count: String) {
        App.activeCount = count.trim().toIntOrNull() ?: 0
    }
}

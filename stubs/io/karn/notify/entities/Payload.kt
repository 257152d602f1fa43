// Stand-in for Notify (io.karn:notify): a replacement for a library not served here.
// The parts of a notification the app fills in: header (icon), content (title, text), meta (tap intent).
package io.karn.notify.entities

import android.app.PendingIntent

object Payload {
    class Header {
        /** Small icon (drawable resource). */
        var icon: Int = android.R.drawable.ic_dialog_info
    }

    sealed class Content {
        class Default : Content() {
            var title: CharSequence? = null
            var text: CharSequence? = null
        }
    }

    class Meta {
        /** Started when the user taps the notification. */
        var clickIntent: PendingIntent? = null
    }
}

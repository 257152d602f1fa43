/*
 * Holds optional date, moment and conversation values, a mutable resetBadge flag and an empty
 * marker; nothing limits which combination is set.
 */
package com.privivio.familyroom.ui.inbox

import java.util.Date
import unnamed.Conversation
import unnamed.Moment

data class InboxHolder(
    val date: Date? = null,
    val moment: Moment? = null,
    val conversation: Conversation? = null,
    var resetBadge: Boolean? = null,
    val empty: Boolean = false
)
